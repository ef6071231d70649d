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

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.chat3.ComplaintSubmitter;

import app.media.ProfileMenuRows;
import app.ui.ProfileMenuItems;

public final class NotificationMenuLambda implements Function3 {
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
    public final State state;

    /**
     * caseIndex comes straight from the caller here, unlike DataUsageMenuLambda, where the chosen
     * constructor overload sets it.
     */
    public NotificationMenuLambda(UserSettings settings, ProfileViewModel viewModel, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UserSettings settings = this.settings;
                    boolean searchable = settings.allowSearchById;
                    State state = this.state;
                    // Each switch reads updatingSettings through its own getValue call rather than
                    // sharing one read for the whole group.
                    boolean updating = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939617435);
                    ProfileViewModel model = this.viewModel;
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (modelChanged || remembered == empty) {
                        // SettingToggleLambda numbers run 0 to 2 in this branch and 3 to 7 in the
                        // other, one per switch, so no two switches in this file share a handler
                        // number.
                        remembered = new SettingToggleLambda(model, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onSearchableChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("允许通过 ID 搜索", searchable, updating, onSearchableChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating2 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939623426);
                    boolean modelChanged2 = composer.changedInstance(model);
                    Object remembered2 = composer.rememberedValue();
                    if (modelChanged2 || remembered2 == empty) {
                        remembered2 = new SettingToggleLambda(model, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 onConfirmationChange = (Function1) remembered2;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("添加好友需要确认", settings.requireFriendConfirmation, updating2, onConfirmationChange, composer, 6);
                    // The read-receipt row and the divider before it appear only when the
                    // readreceipt feature check passes; otherwise the group ends with the
                    // friend-confirmation switch and no trailing divider.
                    if (ComplaintSubmitter.isFeatureEnabled("readreceipt", composer)) {
                        ProfileMenuItems.ProfileMenuDivider(0, composer);
                        boolean updating3 = ((ProfileUiState) state.getValue()).updatingSettings;
                        composer.startReplaceGroup(939637177);
                        boolean modelChanged3 = composer.changedInstance(model);
                        Object remembered3 = composer.rememberedValue();
                        // This composer.changedInstance call runs only when the feature check passed, so gated
                        // and ungated runs make different numbers of composer calls.
                        if (modelChanged3 || remembered3 == empty) {
                            remembered3 = new SettingToggleLambda(model, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function1 onReadReceiptsChange = (Function1) remembered3;
                        composer.endReplaceGroup();
                        ProfileMenuRows.ProfileMenuSwitch("发送已读回执", settings.sendReadReceipts, updating3, onReadReceiptsChange, composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached by any caseIndex other than 0.
            default: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UserSettings settings = this.settings;
                    boolean newMessages = settings.newMessageNotifications;
                    State state = this.state;
                    boolean updating = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939666045);
                    ProfileViewModel model = this.viewModel;
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (modelChanged || remembered == empty) {
                        // Handler numbers 3 to 7 go in order to new messages, preview, sound,
                        // vibration and call alerts.
                        remembered = new SettingToggleLambda(model, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onNewMessagesChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("新消息通知", newMessages, updating, onNewMessagesChange, composer, 6);
                    // A divider follows each of the first four switches and none follows the last:
                    // five switches, four dividers.
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating2 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939671900);
                    boolean modelChanged2 = composer.changedInstance(model);
                    Object remembered2 = composer.rememberedValue();
                    if (modelChanged2 || remembered2 == empty) {
                        remembered2 = new SettingToggleLambda(model, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 onPreviewChange = (Function1) remembered2;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("通知显示内容预览", settings.notificationPreview, updating2, onPreviewChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating3 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939677466);
                    boolean modelChanged3 = composer.changedInstance(model);
                    Object remembered3 = composer.rememberedValue();
                    if (modelChanged3 || remembered3 == empty) {
                        remembered3 = new SettingToggleLambda(model, 5);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 onSoundChange = (Function1) remembered3;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("声音", settings.sound, updating3, onSoundChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating4 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939683102);
                    boolean modelChanged4 = composer.changedInstance(model);
                    Object remembered4 = composer.rememberedValue();
                    if (modelChanged4 || remembered4 == empty) {
                        remembered4 = new SettingToggleLambda(model, 6);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 onVibrationChange = (Function1) remembered4;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("震动", settings.vibration, updating4, onVibrationChange, composer, 6);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    boolean updating5 = ((ProfileUiState) state.getValue()).updatingSettings;
                    composer.startReplaceGroup(939688890);
                    boolean modelChanged5 = composer.changedInstance(model);
                    Object remembered5 = composer.rememberedValue();
                    if (modelChanged5 || remembered5 == empty) {
                        remembered5 = new SettingToggleLambda(model, 7);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function1 onCallAlertChange = (Function1) remembered5;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuSwitch("一对一来电提醒", settings.callAlerts, updating5, onCallAlertChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
