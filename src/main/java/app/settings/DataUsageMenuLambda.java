/*
 * Emits two profile menu groups that read a shared UI state holder. One is a load-more row whose
 * enabled flag follows ProfileUiState.loadingMoreEvents. The other is a cellular-download switch
 * that appears only when settings are present. The constructor used picks the group, and handlers
 * are cached through the composer as in the other menu groups.
 */
package app.settings;

import app.group.MediaDownloadMode;
import app.group.UserSettings;

import T.W0_2;

import app.media.ProfileMenuRows;
import app.ui.ProfileMenuItems;

public final class DataUsageMenuLambda implements h6.f_2 {
    public final int caseIndex;
    public final W0_2 state;
    public final ProfileViewModel viewModel;

    /**
     * Argument order selects the group: (state, viewModel) sets caseIndex 1, which reaches the
     * default switch branch, while (viewModel, state) below sets 0 for the load-more row.
     */
    public DataUsageMenuLambda(T.Y_2 state, ProfileViewModel viewModel) {
        this.caseIndex = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    public DataUsageMenuLambda(ProfileViewModel viewModel, T.Y_2 state) {
        this.caseIndex = 0;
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
                    s0.e_2 icon = ProfileMenuItems.loadMoreIcon();
                    // Passed as the row's enabled argument: true only while loadingMoreEvents is
                    // false.
                    boolean enabled = !((ProfileUiState) this.state.getValue()).loadingMoreEvents;
                    composer.Z(-1914425862);
                    ProfileViewModel model = this.viewModel;
                    boolean modelChanged = composer.i(model);
                    Object remembered = composer.O();
                    if (modelChanged || remembered == T.m_2.a) {
                        // Reference to ProfileViewModel.loadMoreEvents, rebuilt only when the
                        // model changes or nothing is kept yet.
                        remembered = new ProfileFunctionReference(0, model, ProfileViewModel.class, "loadMoreEvents", "loadMoreEvents()V", 0, 3);
                        composer.j0(remembered);
                    }
                    i6.i_2 onClick = (i6.i_2) remembered;
                    composer.q(false);
                    ProfileMenuItems.ProfileMenuItem(icon, "加载更多", null, (h6.a_2) onClick, enabled, false, null, false, composer, 48, 228);
                }
                return T5.A_2.a;
            }
            default: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    W0_2 state = this.state;
                    UserSettings settings = ((ProfileUiState) state.getValue()).settings;
                    // Null settings emit nothing for this group, not even a switch with a default
                    // position.
                    if (settings != null) {
                        MediaDownloadMode allowCellular = MediaDownloadMode.ALLOW_CELLULAR;
                        // Only ALLOW_CELLULAR counts as on; every other MediaDownloadMode value
                        // shows the switch off.
                        boolean checked = settings.mediaDownloadMode == allowCellular;
                        boolean updating = ((ProfileUiState) state.getValue()).updatingSettings;
                        composer.Z(939838934);
                        ProfileViewModel model = this.viewModel;
                        boolean modelChanged = composer.i(model);
                        Object remembered = composer.O();
                        if (modelChanged || remembered == T.m_2.a) {
                            // Number 8 follows the SettingToggleLambda numbers 0 to 7 used by
                            // NotificationMenuLambda, so each switch across these files gets its
                            // own handler kind.
                            remembered = new SettingToggleLambda(model, 8);
                            composer.j0(remembered);
                        }
                        h6.c_2 onChange = (h6.c_2) remembered;
                        composer.q(false);
                        ProfileMenuRows.ProfileMenuSwitch("移动网络下载原图/原视频", checked, updating, onChange, composer, 6);
                    }
                }
                return T5.A_2.a;
            }
        }
    }
}
