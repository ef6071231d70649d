/*
 * Emits two settings switch groups from a UserSettings snapshot given at construction. caseIndex 0
 * gives the search, friend-confirmation and optional read-receipt switches, and every other value
 * gives the five notification switches. Each switch takes its checked value from the captured
 * settings but reads updatingSettings from the state holder on its own row. Its change handler is
 * a SettingToggleLambda kept through the composer until the view model changes. Dividers separate
 * the switches, with none before the first or after the last.
 */
package app.settings;

import app.group.UserSettings;

import T.W0_2;

import app.chat3.ComplaintSubmitter;

import app.media.ProfileMenuRows;
import app.ui.ProfileMenuItems;

public final class NotificationMenuLambda implements h6.f_2 {
    public final int caseIndex;
    /**
     * Snapshot that sets the switch positions; it is final and not re-read from state, so new
     * positions need a new instance built with new settings.
     */
    public final UserSettings settings;
    public final ProfileViewModel viewModel;
    /**
     * Used only for updatingSettings, which each switch receives as its third argument.
     */
    public final W0_2 state;

    /**
     * caseIndex comes straight from the caller here, unlike DataUsageMenuLambda, where the chosen
     * constructor overload sets it.
     */
    public NotificationMenuLambda(UserSettings settings, ProfileViewModel viewModel, T.Y_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    UserSettings settings = this.settings;
                    boolean searchable = settings.allowSearchById;
                    W0_2 state = this.state;
                    // Each switch reads updatingSettings through its own getValue call rather than
                    // sharing one read for the whole group.
                    boolean updating = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939617435);
                    ProfileViewModel model = this.viewModel;
                    boolean modelChanged = composer.i(model);
                    Object remembered = composer.O();
                    T.S_2 empty = T.m_2.a;
                    if (modelChanged || remembered == empty) {
                        // SettingToggleLambda numbers run 0 to 2 in this branch and 3 to 7 in the
                        // other, one per switch, so no two switches in this file share a handler
                        // number.
                        remembered = new SettingToggleLambda(model, 0);
                        composer.j0(remembered);
                    }
                    h6.c_2 onSearchableChange = (h6.c_2) remembered;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("允许通过 ID 搜索", searchable, updating, onSearchableChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating2 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939623426);
                    boolean modelChanged2 = composer.i(model);
                    Object remembered2 = composer.O();
                    if (modelChanged2 || remembered2 == empty) {
                        remembered2 = new SettingToggleLambda(model, 1);
                        composer.j0(remembered2);
                    }
                    h6.c_2 onConfirmationChange = (h6.c_2) remembered2;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("添加好友需要确认", settings.requireFriendConfirmation, updating2, onConfirmationChange, composer, 6);
                    // The read-receipt row and the divider before it appear only when the
                    // readreceipt feature check passes; otherwise the group ends with the
                    // friend-confirmation switch and no trailing divider.
                    if (ComplaintSubmitter.isFeatureEnabled("readreceipt", composer)) {
                        ProfileMenuItems.ProfileMenuDivider(0, composer);
                        boolean updating3 = ((ProfileUiState) state.getValue()).updatingSettings;
                        composer.Z(939637177);
                        boolean modelChanged3 = composer.i(model);
                        Object remembered3 = composer.O();
                        // This composer.i call runs only when the feature check passed, so gated
                        // and ungated runs make different numbers of composer calls.
                        if (modelChanged3 || remembered3 == empty) {
                            remembered3 = new SettingToggleLambda(model, 2);
                            composer.j0(remembered3);
                        }
                        h6.c_2 onReadReceiptsChange = (h6.c_2) remembered3;
                        composer.q(false);
                        ProfileMenuRows.ProfileMenuSwitch("发送已读回执", settings.sendReadReceipts, updating3, onReadReceiptsChange, composer, 6);
                    }
                }
                return T5.A_2.a;
            }
            // Reached by any caseIndex other than 0.
            default: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    UserSettings settings = this.settings;
                    boolean newMessages = settings.newMessageNotifications;
                    W0_2 state = this.state;
                    boolean updating = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939666045);
                    ProfileViewModel model = this.viewModel;
                    boolean modelChanged = composer.i(model);
                    Object remembered = composer.O();
                    T.S_2 empty = T.m_2.a;
                    if (modelChanged || remembered == empty) {
                        // Handler numbers 3 to 7 go in order to new messages, preview, sound,
                        // vibration and call alerts.
                        remembered = new SettingToggleLambda(model, 3);
                        composer.j0(remembered);
                    }
                    h6.c_2 onNewMessagesChange = (h6.c_2) remembered;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("新消息通知", newMessages, updating, onNewMessagesChange, composer, 6);
                    // A divider follows each of the first four switches and none follows the last:
                    // five switches, four dividers.
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating2 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939671900);
                    boolean modelChanged2 = composer.i(model);
                    Object remembered2 = composer.O();
                    if (modelChanged2 || remembered2 == empty) {
                        remembered2 = new SettingToggleLambda(model, 4);
                        composer.j0(remembered2);
                    }
                    h6.c_2 onPreviewChange = (h6.c_2) remembered2;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("通知显示内容预览", settings.notificationPreview, updating2, onPreviewChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating3 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939677466);
                    boolean modelChanged3 = composer.i(model);
                    Object remembered3 = composer.O();
                    if (modelChanged3 || remembered3 == empty) {
                        remembered3 = new SettingToggleLambda(model, 5);
                        composer.j0(remembered3);
                    }
                    h6.c_2 onSoundChange = (h6.c_2) remembered3;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("声音", settings.sound, updating3, onSoundChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating4 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939683102);
                    boolean modelChanged4 = composer.i(model);
                    Object remembered4 = composer.O();
                    if (modelChanged4 || remembered4 == empty) {
                        remembered4 = new SettingToggleLambda(model, 6);
                        composer.j0(remembered4);
                    }
                    h6.c_2 onVibrationChange = (h6.c_2) remembered4;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("震动", settings.vibration, updating4, onVibrationChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating5 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.Z(939688890);
                    boolean modelChanged5 = composer.i(model);
                    Object remembered5 = composer.O();
                    if (modelChanged5 || remembered5 == empty) {
                        remembered5 = new SettingToggleLambda(model, 7);
                        composer.j0(remembered5);
                    }
                    h6.c_2 onCallAlertChange = (h6.c_2) remembered5;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuSwitch("一对一来电提醒", settings.callAlerts, updating5, onCallAlertChange, composer, 6);
                }
                return T5.A_2.a;
            }
        }
    }
}
