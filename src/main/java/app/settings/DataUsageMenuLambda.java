/*
 * Emits two profile menu groups that read a shared UI state holder. One is a load-more row whose
 * enabled flag follows ProfileUiState.loadingMoreEvents. The other is a cellular-download switch
 * that appears only when settings are present. The constructor used picks the group, and handlers
 * are cached through the composer as in the other menu groups.
 */
package app.settings;

import app.group.MediaDownloadMode;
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

import app.media.ProfileMenuRows;
import app.ui.ProfileMenuItems;

public final class DataUsageMenuLambda implements Function3 {
    public final int caseIndex;
    public final State state;
    public final ProfileViewModel viewModel;

    /**
     * Argument order selects the group: (state, viewModel) sets caseIndex 1, which reaches the
     * default switch branch, while (viewModel, state) below sets 0 for the load-more row.
     */
    public DataUsageMenuLambda(MutableState state, ProfileViewModel viewModel) {
        this.caseIndex = 1;
        this.state = state;
        this.viewModel = viewModel;
    }

    public DataUsageMenuLambda(ProfileViewModel viewModel, MutableState state) {
        this.caseIndex = 0;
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
                    ImageVector icon = ProfileMenuItems.loadMoreIcon();
                    // Passed as the row's enabled argument: true only while loadingMoreEvents is
                    // false.
                    boolean enabled = !((ProfileUiState) this.state.getValue()).loadingMoreEvents;
                    composer.startReplaceGroup(-1914425862);
                    ProfileViewModel model = this.viewModel;
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (modelChanged || remembered == Composer.Companion.getEmpty()) {
                        // Reference to ProfileViewModel.loadMoreEvents, rebuilt only when the
                        // model changes or nothing is kept yet.
                        remembered = new ProfileFunctionReference(0, model, ProfileViewModel.class, "loadMoreEvents", "loadMoreEvents()V", 0, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    FunctionReferenceImpl onClick = (FunctionReferenceImpl) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuItems.ProfileMenuItem(icon, "加载更多", null, (Function0) onClick, enabled, false, null, false, composer, 48, 228);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    State state = this.state;
                    UserSettings settings = ((ProfileUiState) state.getValue()).settings;
                    // Null settings emit nothing for this group, not even a switch with a default
                    // position.
                    if (settings != null) {
                        MediaDownloadMode allowCellular = MediaDownloadMode.ALLOW_CELLULAR;
                        // Only ALLOW_CELLULAR counts as on; every other MediaDownloadMode value
                        // shows the switch off.
                        boolean checked = settings.mediaDownloadMode == allowCellular;
                        boolean updating = ((ProfileUiState) state.getValue()).updatingSettings;
                        composer.startReplaceGroup(939838934);
                        ProfileViewModel model = this.viewModel;
                        boolean modelChanged = composer.changedInstance(model);
                        Object remembered = composer.rememberedValue();
                        if (modelChanged || remembered == Composer.Companion.getEmpty()) {
                            // Number 8 follows the SettingToggleLambda numbers 0 to 7 used by
                            // NotificationMenuLambda, so each switch across these files gets its
                            // own handler kind.
                            remembered = new SettingToggleLambda(model, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        ProfileMenuRows.ProfileMenuSwitch("移动网络下载原图/原视频", checked, updating, onChange, composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
