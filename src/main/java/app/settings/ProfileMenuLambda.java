/*
 * Emits the rows of several profile menu groups from one class: caseIndex picks a branch, and
 * invoke casts its three arguments to a scope, a composer and an int mask, then either skips to
 * the group's end or emits rows through ProfileMenuItems and ProfileMenuRows. Click handlers are
 * kept across calls. The remembered value is reused unless the view model reports a change through
 * the composer, or, in the destination loops, the destination does, or the value is the empty
 * marker; in those cases a new handler is built and remembered. The icons are Material's outlined
 * ones, built on first use and shared by every instance.
 */
package app.settings;

import app.actions.ActionLambda;
import app.media.ProfileMenuRows;
import app.ui.ProfileMenuItems;

import java.util.Iterator;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.LogoutKt;
import androidx.compose.material.icons.outlined.PersonRemoveKt;
import androidx.compose.material.icons.outlined.PhonelinkEraseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one group; the same class covers six different groups by giving each
 * construction its own caseIndex.
 */
public final class ProfileMenuLambda implements Function3 {
    /**
     * Branch selector: 0 to 5 pick the matching case, and every other value, negatives included,
     * falls through to the default PersonRemove row.
     */
    public final int caseIndex;
    /**
     * Receiver of the revoke, logout and action handlers; when composer.changedInstance reports it changed, the
     * cached handlers are rebuilt so clicks reach the current view model.
     */
    public final ProfileViewModel viewModel;

    public ProfileMenuLambda(ProfileViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final ProfileViewModel model = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Marker compared by reference with the remembered value; a match means no
        // handler is kept yet and forces a new one even when the view model is unchanged.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                // The mask is unboxed through Number, so any boxed numeric type works, while a
                // null changedArg throws NullPointerException.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built once and cached.
                    ImageVector icon = PhonelinkEraseKt.getPhonelinkErase(Icons.Outlined.INSTANCE);
                    composer.startReplaceGroup(-1914454625);
                    ProfileViewModel receiver = this.viewModel;
                    // Checked before reading the remembered value, so a new receiver replaces the cached
                    // reference rather than leaving a click bound to an old view model.
                    boolean receiverChanged = composer.changedInstance(receiver);
                    Object remembered = composer.rememberedValue();
                    if (receiverChanged || remembered == empty) {
                        // Bound reference to ProfileViewModel.requestRevokeOthers, named with its
                        // no-argument void descriptor; it is kept as a FunctionReferenceImpl and cast to Function0
                        // where ProfileMenuItem takes it.
                        ProfileFunctionReference reference = new ProfileFunctionReference(0, receiver, ProfileViewModel.class, "requestRevokeOthers", "requestRevokeOthers()V", 0, 2);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    FunctionReferenceImpl onClick = (FunctionReferenceImpl) remembered;
                    composer.endReplaceGroup();
                    // Same flag arguments as the logout row in case 4 and the default row; only
                    // the icon, label and handler differ.
                    ProfileMenuItems.ProfileMenuItem(icon, "退出其他所有设备", null, (Function0) onClick, false, true, null, false, composer, 196656, 212);
                }
                return unit;
            }
            case 1: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1914394100);
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (modelChanged || remembered == empty) {
                        // Each ProfileActionLambda in this file gets its own number with the same
                        // model: 1 here, 2 and 3 in case 2, and 4 in the default branch.
                        remembered = new ProfileActionLambda(model, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuLink("黑名单", onClick, composer, 6);
                }
                return unit;
            }
            case 2: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1914243213);
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (modelChanged || remembered == empty) {
                        remembered = new ProfileActionLambda(model, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onNotificationsClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuLink("消息通知", onNotificationsClick, composer, 0);
                    // Dividers go only between links, so this group shows three links and two
                    // dividers.
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    composer.startReplaceGroup(-1914238451);
                    boolean modelChanged2 = composer.changedInstance(model);
                    Object remembered2 = composer.rememberedValue();
                    if (modelChanged2 || remembered2 == empty) {
                        remembered2 = new ProfileActionLambda(model, 3);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onPrivacyClick = (Function0) remembered2;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuLink("隐私", onPrivacyClick, composer, 0);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    composer.startReplaceGroup(-1914230728);
                    // No composer.changedInstance check here because ActionLambda(6) takes no view model; it is
                    // built only while the read value is still the empty marker and reused
                    // afterwards.
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new ActionLambda(6);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 onBackgroundClick = (Function0) remembered3;
                    composer.endReplaceGroup();
                    ProfileMenuRows.ProfileMenuLink("聊天背景", onBackgroundClick, composer, 54);
                }
                return unit;
            }
            case 3: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The order of this array is the display order: SECURITY first, then GENERAL,
                    // then ABOUT.
                    Iterator iterator = CollectionsKt.listOf(new ProfileDestination[]{ProfileDestination.SECURITY, ProfileDestination.GENERAL, ProfileDestination.ABOUT}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProfileDestination destination = (ProfileDestination) item;
                        composer.startReplaceGroup(-1914569976);
                        // There is a divider before every entry but the first: SECURITY at index 0
                        // gets none, and GENERAL and ABOUT get one each, two in total.
                        if (index > 0) {
                            ProfileMenuItems.ProfileMenuDivider(0, composer);
                        }
                        composer.endReplaceGroup();
                        String title = destination.title;
                        composer.startReplaceGroup(939468828);
                        // The non-short-circuit | runs both composer.changedInstance and composer.changed on every
                        // pass, so the number of composer calls an entry makes does not depend on
                        // the first result.
                        boolean inputsChanged = composer.changedInstance(model) | composer.changed(destination);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            // Handler built per destination with number 0; case 5 builds the same
                            // kind with 1 for its own list.
                            remembered = new DestinationClickLambda(model, destination, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ProfileMenuRows.ProfileMenuLink(title, action, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 4: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector logoutIcon = LogoutKt.getLogout(Icons.AutoMirrored.Outlined.INSTANCE);
                    composer.startReplaceGroup(-1914562279);
                    ProfileViewModel receiver = this.viewModel;
                    boolean receiverChanged = composer.changedInstance(receiver);
                    Object remembered = composer.rememberedValue();
                    if (receiverChanged || remembered == empty) {
                        // Bound reference to ProfileViewModel.requestLogout, rebuilt only when the
                        // receiver changes or nothing is kept yet.
                        ProfileFunctionReference reference = new ProfileFunctionReference(0, receiver, ProfileViewModel.class, "requestLogout", "requestLogout()V", 0, 7);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    FunctionReferenceImpl onClick = (FunctionReferenceImpl) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuItems.ProfileMenuItem(logoutIcon, "退出登录", null, (Function0) onClick, false, true, null, false, composer, 196656, 212);
                }
                return unit;
            }
            case 5: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Four entries in display order, so the divider rule below yields three
                    // dividers: none before INVITATION, one before each of the other three.
                    Iterator iterator = CollectionsKt.listOf(new ProfileDestination[]{ProfileDestination.INVITATION, ProfileDestination.PASSWORD, ProfileDestination.SESSIONS, ProfileDestination.EVENTS}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProfileDestination destination = (ProfileDestination) item;
                        composer.startReplaceGroup(-1914552440);
                        if (index > 0) {
                            ProfileMenuItems.ProfileMenuDivider(0, composer);
                        }
                        composer.endReplaceGroup();
                        String title = destination.title;
                        composer.startReplaceGroup(939486364);
                        boolean inputsChanged = composer.changedInstance(model) | composer.changed(destination);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new DestinationClickLambda(model, destination, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceGroup();
                        ProfileMenuRows.ProfileMenuLink(title, action, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            // Reached by caseIndex 6 and by any value outside 0 to 5.
            default: {
                ColumnScope groupScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built once and cached.
                    ImageVector icon = PersonRemoveKt.getPersonRemove(Icons.Outlined.INSTANCE);
                    composer.startReplaceGroup(-1914544524);
                    boolean modelChanged = composer.changedInstance(model);
                    Object remembered = composer.rememberedValue();
                    if (modelChanged || remembered == empty) {
                        // Rebuilt only when composer.changedInstance reports the model changed or nothing is
                        // kept yet, in the same way as the link handlers in cases 1 and 2.
                        remembered = new ProfileActionLambda(model, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ProfileMenuItems.ProfileMenuItem(icon, "注销账号", null, onClick, false, true, null, false, composer, 196656, 212);
                }
                return unit;
            }
        }
    }
}
