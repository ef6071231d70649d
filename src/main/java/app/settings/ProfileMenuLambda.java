/*
 * Emits the rows of several profile menu groups from one class: caseIndex picks a branch, and k
 * casts its three arguments to a scope, a composer and an int mask, then either calls composer.T
 * alone or emits rows through ProfileMenuItems and ProfileMenuRows. Click handlers are kept across
 * calls. The value read from composer.O is reused unless the view model reports a change through
 * the composer, or, in the destination loops, the destination does, or the value is the empty
 * marker; in those cases a new handler is built and passed to composer.j0. Two icons are built on
 * first use and held in static fields, so every instance shares them.
 */
package app.settings;

import app.actions.ActionLambda;
import app.media.ProfileMenuRows;
import app.ui.ProfileMenuItems;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One instance serves one group; the same class covers six different groups by giving each
 * construction its own caseIndex.
 */
public final class ProfileMenuLambda implements h6.f_2 {
    /**
     * Branch selector: 0 to 5 pick the matching case, and every other value, negatives included,
     * falls through to the default PersonRemove row.
     */
    public final int caseIndex;
    /**
     * Receiver of the revoke, logout and action handlers; when composer.i reports it changed, the
     * cached handlers are rebuilt so clicks reach the current view model.
     */
    public final ProfileViewModel viewModel;

    public ProfileMenuLambda(ProfileViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        final ProfileViewModel model = this.viewModel;
        T5.A_2 unit = T5.A_2.a;
        // Marker compared by reference with the value read back from composer.O; a match means no
        // handler is kept yet and forces a new one even when the view model is unchanged.
        T.S_2 empty = T.m_2.a;
        switch (this.caseIndex) {
            case 0: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                // The mask is unboxed through Number, so any boxed numeric type works, while a
                // null changedArg throws NullPointerException.
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    // The icon is built once and cached.
                    s0.e_2 icon = ProfileMenuRows.phonelinkEraseIcon;
                    // The field is static on ProfileMenuRows, so only the first case-0 call of any
                    // instance runs the builder, and later calls reuse its result.
                    if (icon == null) {
                        s0.d_2 builder = new s0.d_2("Outlined.PhonelinkErase", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.F_2.a;
                        m0.V_2 fill = new m0.V_2(m0.w_2.b);
                        // One path object carries two segments, each finished by path.c(), and
                        // both go to the builder in the single call below.
                        M6.l_2 path = new M6.l_2(3);
                        path.j(13.0F, 8.2F);
                        path.i(-1.0F, -1.0F);
                        path.i(-4.0F, 4.0F);
                        path.i(-4.0F, -4.0F);
                        path.i(-1.0F, 1.0F);
                        path.i(4.0F, 4.0F);
                        path.i(-4.0F, 4.0F);
                        path.i(1.0F, 1.0F);
                        path.i(4.0F, -4.0F);
                        path.i(4.0F, 4.0F);
                        path.i(1.0F, -1.0F);
                        path.i(-4.0F, -4.0F);
                        path.i(4.0F, -4.0F);
                        path.c();
                        path.j(19.0F, 1.0F);
                        path.f(9.0F);
                        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.p(3.0F);
                        path.g(2.0F);
                        path.o(4.0F);
                        path.g(10.0F);
                        path.p(16.0F);
                        path.f(9.0F);
                        path.p(-2.0F);
                        path.f(7.0F);
                        path.p(3.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(10.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.o(3.0F);
                        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.c();
                        // Both segments share this one fill, unlike the default branch, which adds
                        // three separate lists with a fill each.
                        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.b();
                        ProfileMenuRows.phonelinkEraseIcon = icon;
                    }
                    composer.Z(-1914454625);
                    ProfileViewModel receiver = this.viewModel;
                    // Checked before reading composer.O, so a new receiver replaces the cached
                    // reference rather than leaving a click bound to an old view model.
                    boolean receiverChanged = composer.i(receiver);
                    Object remembered = composer.O();
                    if (receiverChanged || remembered == empty) {
                        // Bound reference to ProfileViewModel.requestRevokeOthers, named with its
                        // no-argument void descriptor; it is kept as i6.i_2 and cast to h6.a_2
                        // where ProfileMenuItem takes it.
                        ProfileFunctionReference reference = new ProfileFunctionReference(0, receiver, ProfileViewModel.class, "requestRevokeOthers", "requestRevokeOthers()V", 0, 2);
                        composer.j0(reference);
                        remembered = reference;
                    }
                    i6.i_2 onClick = (i6.i_2) remembered;
                    composer.q(false);
                    // Same flag arguments as the logout row in case 4 and the default row; only
                    // the icon, label and handler differ.
                    ProfileMenuItems.ProfileMenuItem(icon, "退出其他所有设备", null, (h6.a_2) onClick, false, true, null, false, composer, 196656, 212);
                }
                return unit;
            }
            case 1: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    composer.Z(-1914394100);
                    boolean modelChanged = composer.i(model);
                    Object remembered = composer.O();
                    if (modelChanged || remembered == empty) {
                        // Each ProfileActionLambda in this file gets its own number with the same
                        // model: 1 here, 2 and 3 in case 2, and 4 in the default branch.
                        remembered = new ProfileActionLambda(model, 1);
                        composer.j0(remembered);
                    }
                    h6.a_2 onClick = (h6.a_2) remembered;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuLink("黑名单", onClick, composer, 6);
                }
                return unit;
            }
            case 2: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    ProfileDestination home = ProfileDestination.HOME;
                    composer.Z(-1914243213);
                    boolean modelChanged = composer.i(model);
                    Object remembered = composer.O();
                    if (modelChanged || remembered == empty) {
                        remembered = new ProfileActionLambda(model, 2);
                        composer.j0(remembered);
                    }
                    h6.a_2 onNotificationsClick = (h6.a_2) remembered;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuLink("消息通知", onNotificationsClick, composer, 0);
                    // Dividers go only between links, so this group shows three links and two
                    // dividers.
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    composer.Z(-1914238451);
                    boolean modelChanged2 = composer.i(model);
                    Object remembered2 = composer.O();
                    if (modelChanged2 || remembered2 == empty) {
                        remembered2 = new ProfileActionLambda(model, 3);
                        composer.j0(remembered2);
                    }
                    h6.a_2 onPrivacyClick = (h6.a_2) remembered2;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuLink("隐私", onPrivacyClick, composer, 0);
                    ProfileMenuItems.ProfileMenuDivider(0, composer);
                    composer.Z(-1914230728);
                    // No composer.i check here because ActionLambda(6) takes no view model; it is
                    // built only while the read value is still the empty marker and reused
                    // afterwards.
                    Object remembered3 = composer.O();
                    if (remembered3 == empty) {
                        remembered3 = new ActionLambda(6);
                        composer.j0(remembered3);
                    }
                    h6.a_2 onBackgroundClick = (h6.a_2) remembered3;
                    composer.q(false);
                    ProfileMenuRows.ProfileMenuLink("聊天背景", onBackgroundClick, composer, 54);
                }
                return unit;
            }
            case 3: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    // The order of this array is the display order: SECURITY first, then GENERAL,
                    // then ABOUT.
                    Iterator iterator = U5.o_2.w0(new ProfileDestination[]{ProfileDestination.SECURITY, ProfileDestination.GENERAL, ProfileDestination.ABOUT}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            U5.o_2.C0();
                            throw null;
                        }
                        ProfileDestination destination = (ProfileDestination) item;
                        composer.Z(-1914569976);
                        // There is a divider before every entry but the first: SECURITY at index 0
                        // gets none, and GENERAL and ABOUT get one each, two in total.
                        if (index > 0) {
                            ProfileMenuItems.ProfileMenuDivider(0, composer);
                        }
                        composer.q(false);
                        String title = destination.title;
                        composer.Z(939468828);
                        // The non-short-circuit | runs both composer.i and composer.g on every
                        // pass, so the number of composer calls an entry makes does not depend on
                        // the first result.
                        boolean inputsChanged = composer.i(model) | composer.g(destination);
                        Object remembered = composer.O();
                        if (inputsChanged || remembered == empty) {
                            // Handler built per destination with number 0; case 5 builds the same
                            // kind with 1 for its own list.
                            remembered = new DestinationClickLambda(model, destination, 0);
                            composer.j0(remembered);
                        }
                        h6.a_2 action = (h6.a_2) remembered;
                        composer.q(false);
                        ProfileMenuRows.ProfileMenuLink(title, action, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 4: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    s0.e_2 logoutIcon = l3.a_2.y();
                    composer.Z(-1914562279);
                    ProfileViewModel receiver = this.viewModel;
                    boolean receiverChanged = composer.i(receiver);
                    Object remembered = composer.O();
                    if (receiverChanged || remembered == empty) {
                        // Bound reference to ProfileViewModel.requestLogout, rebuilt only when the
                        // receiver changes or nothing is kept yet.
                        ProfileFunctionReference reference = new ProfileFunctionReference(0, receiver, ProfileViewModel.class, "requestLogout", "requestLogout()V", 0, 7);
                        composer.j0(reference);
                        remembered = reference;
                    }
                    i6.i_2 onClick = (i6.i_2) remembered;
                    composer.q(false);
                    ProfileMenuItems.ProfileMenuItem(logoutIcon, "退出登录", null, (h6.a_2) onClick, false, true, null, false, composer, 196656, 212);
                }
                return unit;
            }
            case 5: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    // Four entries in display order, so the divider rule below yields three
                    // dividers: none before INVITATION, one before each of the other three.
                    Iterator iterator = U5.o_2.w0(new ProfileDestination[]{ProfileDestination.INVITATION, ProfileDestination.PASSWORD, ProfileDestination.SESSIONS, ProfileDestination.EVENTS}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            U5.o_2.C0();
                            throw null;
                        }
                        ProfileDestination destination = (ProfileDestination) item;
                        composer.Z(-1914552440);
                        if (index > 0) {
                            ProfileMenuItems.ProfileMenuDivider(0, composer);
                        }
                        composer.q(false);
                        String title = destination.title;
                        composer.Z(939486364);
                        boolean inputsChanged = composer.i(model) | composer.g(destination);
                        Object remembered = composer.O();
                        if (inputsChanged || remembered == empty) {
                            remembered = new DestinationClickLambda(model, destination, 1);
                            composer.j0(remembered);
                        }
                        h6.a_2 action = (h6.a_2) remembered;
                        composer.q(false);
                        ProfileMenuRows.ProfileMenuLink(title, action, composer, 0);
                        index = nextIndex;
                    }
                }
                return unit;
            }
            // Reached by caseIndex 6 and by any value outside 0 to 5.
            default: {
                w.w_2 groupScope = (w.w_2) scope;
                T.q_2 composer = (T.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.k_2.e(groupScope, "$this$ProfileMenuGroup");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    // The icon is built once and cached.
                    s0.e_2 icon = U6.d_2.g;
                    // Held in the static field U6.d_2.g, which all instances share, so the three
                    // node lists below are built on the first call and skipped while the field is
                    // set.
                    if (icon == null) {
                        s0.d_2 builder = new s0.d_2("Outlined.PersonRemove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = s0.F_2.a;
                        long black = m0.w_2.b;
                        // Each of the three node lists gets its own fill object, all created from
                        // the same color value m0.w_2.b.
                        m0.V_2 headFill = new m0.V_2(black);
                        M6.l_2 head = A2.d_2.b(14.0F, 8.0F);
                        head.e(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        head.d(7.79F, 4.0F, 6.0F, 5.79F, 6.0F, 8.0F);
                        head.e(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        head.d(12.21F, 12.0F, 14.0F, 10.21F, 14.0F, 8.0F);
                        head.c();
                        head.j(12.0F, 8.0F);
                        head.e(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                        head.e(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        head.m(0.9F, -2.0F, 2.0F, -2.0F);
                        head.d(11.1F, 6.0F, 12.0F, 6.9F, 12.0F, 8.0F);
                        head.c();
                        s0.d_2.a(builder, head.k, 0, "", headFill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        m0.V_2 bodyFill = new m0.V_2(black);
                        M6.l_2 body = new M6.l_2(3);
                        body.j(2.0F, 18.0F);
                        body.p(2.0F);
                        body.g(16.0F);
                        body.p(-2.0F);
                        body.e(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                        body.d(7.33F, 14.0F, 2.0F, 15.34F, 2.0F, 18.0F);
                        body.c();
                        body.j(4.0F, 18.0F);
                        body.e(0.2F, -0.71F, 3.3F, -2.0F, 6.0F, -2.0F);
                        body.e(2.69F, 0.0F, 5.77F, 1.28F, 6.0F, 2.0F);
                        body.f(4.0F);
                        body.c();
                        s0.d_2.a(builder, body.k, 0, "", bodyFill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        m0.V_2 minusFill = new m0.V_2(black);
                        // The third list is assembled from node objects directly rather than
                        // through M6.l_2; it holds five nodes in a list sized for 32.
                        ArrayList minus = new ArrayList<>(32);
                        minus.add(new s0.m_2(17.0F, 10.0F));
                        minus.add(new s0.s_2(6.0F));
                        minus.add(new s0.y_2(2.0F));
                        minus.add(new s0.s_2(-6.0F));
                        minus.add(s0.i_2.c);
                        s0.d_2.a(builder, minus, 0, "", minusFill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.b();
                        U6.d_2.g = icon;
                    }
                    composer.Z(-1914544524);
                    boolean modelChanged = composer.i(model);
                    Object remembered = composer.O();
                    if (modelChanged || remembered == empty) {
                        // Rebuilt only when composer.i reports the model changed or nothing is
                        // kept yet, in the same way as the link handlers in cases 1 and 2.
                        remembered = new ProfileActionLambda(model, 4);
                        composer.j0(remembered);
                    }
                    h6.a_2 onClick = (h6.a_2) remembered;
                    composer.q(false);
                    ProfileMenuItems.ProfileMenuItem(icon, "注销账号", null, onClick, false, true, null, false, composer, 196656, 212);
                }
                return unit;
            }
        }
    }
}
