/*
 * Draws the list row for the item at a given index in one of three layouts, chosen by kind. Kind 0
 * is a group member row with a remove icon, kind 1 a pending item with an optional action button,
 * and any other value a friend request row with accept and decline buttons. items must hold
 * GroupMember, PendingItem or FriendRequestItem objects to match the kind. stateHolder must be a
 * T.Y_2, a ChatViewModel or an h6.e_2 in the same order, because q casts both without checks.
 * readOnly disables every click and button. Click handlers are rebuilt only when the composer
 * reports a changed input or returns T.m_2.a.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.chat3.ChatViewModel;
import app.chat3.ComplaintSubmitter;
import app.common.CommonUi;
import app.format.MemberNames;
import app.group.FriendRequestItem;
import app.group.GroupMember;
import app.group.PendingItem;
import app.group2.InviteCallback;
import app.group2.InviteDefaults;
import app.util.ComposeUtils;
import app.widgets.ErrorMessages;
import java.util.ArrayList;
import java.util.List;

/**
 * q receives, in order, the LazyItemScope, the item index as a Number, the T.q_2 composer and an
 * int of flag bits.
 */
public final class GroupListContent extends i6.l_2 implements h6.g_2 {
    /**
     * 0 picks the member layout, 1 the pending layout and anything else the friend request layout.
     * The first constructor always sets 0.
     */
    public final int kind;
    public final List items;
    public final boolean readOnly;
    /**
     * Typed Object because its real type depends on kind: T.Y_2 for 0, ChatViewModel for 1 and
     * h6.e_2 otherwise.
     */
    public final Object stateHolder;

    /**
     * Builds the member layout. The given state is handed to each row's MemberClickAction.
     */
    public GroupListContent(ArrayList arrayList, boolean z10, T.Y_2 mutableState) {
        super(4);
        this.kind = 0;
        this.items = arrayList;
        this.readOnly = z10;
        this.stateHolder = mutableState;
    }

    /**
     * Takes kind explicitly, so callers must pair it with a matching list and holder. Here
     * readOnly comes after the holder, but before it in the other constructor.
     */
    public GroupListContent(List list, Object obj, boolean z10, int i9) {
        super(4);
        this.kind = i9;
        this.items = list;
        this.stateHolder = obj;
        this.readOnly = z10;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        int i10;
        int i11;
        int i12;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                T.q_2 composer = (T.q_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // If bits 2 and 4 of the incoming flags are both clear, composer.g on the scope
                // adds 4 (true) or 2 (false). Likewise, if bits 16 and 32 are clear, composer.e on
                // the index adds 32 or 16.
                if ((iIntValue2 & 6) == 0) {
                    i11 = iIntValue2 | (composer.g(lazyItemScope) ? 4 : 2);
                } else {
                    i11 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i11 |= composer.e(iIntValue) ? 32 : 16;
                }
                // The row is drawn unless masking with 147 gives exactly 146 (bits 2, 16 and 128
                // set, bit 1 clear) and composer.D() is true. For example, incoming 0 with both
                // checks false gives 2|16 = 18, and 18 & 147 = 18, so the row is drawn.
                if ((i11 & 147) == 146 && composer.D()) {
                    composer.T();
                } else {
                    // items.get throws IndexOutOfBoundsException for an index outside the list, so
                    // the index source must match the size of items.
                    GroupMember groupMember = (GroupMember) this.items.get(iIntValue);
                    composer.Z(468440731);
                    f0.q_2 modifierFillWidth = androidx.compose.foundation.layout.d_2.d(f0.n_2.b, 1.0f);
                    boolean z10 = !this.readOnly;
                    composer.Z(846397103);
                    boolean zChanged = composer.g(groupMember);
                    Object objRememberedValue = composer.O();
                    // A new MemberClickAction is built when composer.g reports the member as
                    // changed or composer.O() returns T.m_2.a. Otherwise the stored instance is
                    // reused, so an unchanged member keeps the same handler.
                    if (zChanged || objRememberedValue == T.m_2.a) {
                        objRememberedValue = new MemberClickAction(groupMember, (T.Y_2) this.stateHolder, 0);
                        composer.j0(objRememberedValue);
                    }
                    h6.a_2 onMemberClick = (h6.a_2) objRememberedValue;
                    composer.q(false);
                    f0.q_2 modifierClickable = androidx.compose.foundation.a_2.e(modifierFillWidth, z10, null, null, onMemberClick, 6);
                    // 12 is used for the row's modifier and again for the spacer width after the
                    // label.
                    float f = 12;
                    f0.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.n(modifierClickable, 0.0f, f, 1);
                    f0.h_2 vertical = f0.b_2.u;
                    w.k0_2 measurePolicyRow = w.j0_2.b(w.l_2.a, vertical, composer, 48);
                    // This node sequence repeats for every layout below. It reads composer.P,
                    // takes the local map from composer.n() and materializes the modifier. It then
                    // requires composer.a to be a T.e_2; if it is not, T.d_2.O() runs and a
                    // NullPointerException is thrown. Finally it calls m with the node constructor
                    // when composer.O is true, or m0 otherwise.
                    int i14 = composer.P;
                    T.j0_2 localMap = composer.n();
                    f0.q_2 modifierMaterialize = f0.a_2.d(composer, modifierPadding);
                    E0.i_2 nodeConstructor = E0.j_2.b;
                    boolean zApplier = composer.a instanceof T.e_2;
                    if (!zApplier) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    // The E0.j_2 setters are applied in this order: measure policy, local map, key
                    // hash, then modifier. The key hash is set only when composer.O is true or the
                    // stored value differs from the key read earlier.
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.d_2.g0(composer, setMeasurePolicy, measurePolicyRow);
                    E0.h_2 setLocalMap = E0.j_2.e;
                    T.d_2.g0(composer, setLocalMap, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if (composer.O || !i6.k_2.a(composer.O(), i14)) {
                        ComposeUtils.updateCompoundKeyHash(i14, composer, i14, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.d_2.g0(composer, setModifier, modifierMaterialize);
                    String str = groupMember.name;
                    // When q6.n_2.G holds for the member name, the fixed label 群成员 is shown
                    // instead. The text in the column below uses MemberNames.displayName, not this
                    // value.
                    String str2 = q6.n_2.G(str) ? "群成员" : str;
                    float f2 = 46;
                    ErrorMessages.Label(str2, f2, false, groupMember.avatar, composer, 48);
                    w.c_2.b(composer, androidx.compose.foundation.layout.d_2.p(f0.n_2.b, f));
                    if (!(1.0f > 0.0d)) {
                        String message = ComposeUtils.JSONObjectBuilder("invalid weight ", 1.0f, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A LayoutWeightElement with fill set gives the column the row's leftover
                    // width after the label, spacer and icon.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(n6.h_2.f(1.0f, Float.MAX_VALUE), true);
                    w.v_2 measurePolicyColumn = w.t_2.a(w.l_2.c, f0.b_2.w, composer, 0);
                    int i15 = composer.P;
                    T.j0_2 localMap2 = composer.n();
                    f0.q_2 modifierMaterialize2 = f0.a_2.d(composer, layoutWeightElement);
                    if (!zApplier) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, setMeasurePolicy, measurePolicyColumn);
                    T.d_2.g0(composer, setLocalMap, localMap2);
                    if (composer.O || !i6.k_2.a(composer.O(), i15)) {
                        ComposeUtils.updateCompoundKeyHash(i15, composer, i15, setKeyHash);
                    }
                    T.d_2.g0(composer, setModifier, modifierMaterialize2);
                    P.o3_2.b(MemberNames.displayName(groupMember), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((P.N3_2) composer.l(P.O3_2.a)).j, composer, 0, 0, 65534);
                    // This closes the column. The next close ends the row, after the remove icon
                    // and its 移除 string are passed to P.x0_2.b.
                    composer.q(true);
                    s0.e_2 removeIcon = CommonUi.removeIcon();
                    T.X0_2 localColors = P.a0_2.a;
                    P.x0_2.b(removeIcon, "移除", null, ((P.Y_2) composer.l(localColors)).s, composer, 48, 4);
                    composer.q(true);
                    // Runs after both nodes are closed, with color B from the local colors, so it
                    // sits outside the row.
                    P.V0_2.e(null, 0.0f, ((P.Y_2) composer.l(localColors)).B, composer, 0, 3);
                    composer.q(false);
                }
                return T5.A_2.a;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                T.q_2 composer2 = (T.q_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    i10 = iIntValue4 | (composer2.g(lazyItemScope2) ? 4 : 2);
                } else {
                    i10 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    i10 |= composer2.e(iIntValue3) ? 32 : 16;
                }
                // Uses the same flag handling and skip condition as the member case.
                if ((i10 & 147) == 146 && composer2.D()) {
                    composer2.T();
                } else {
                    PendingItem pendingItem = (PendingItem) this.items.get(iIntValue3);
                    composer2.Z(1605135263);
                    ComplaintSubmitter.Content(pendingItem, composer2, 0);
                    composer2.Z(-779503824);
                    // A pending item with no action shows only the content from
                    // ComplaintSubmitter.Content.
                    if (pendingItem.action != null) {
                        composer2.Z(-779501966);
                        ChatViewModel chatViewModel = (ChatViewModel) this.stateHolder;
                        // Bitwise | always evaluates both checks, so composer.i on the view model
                        // and composer.g on the item both run before the ActionRunner is rebuilt
                        // or reused.
                        boolean zChanged2 = composer2.i(chatViewModel) | composer2.g(pendingItem);
                        Object objRememberedValue2 = composer2.O();
                        if (zChanged2 || objRememberedValue2 == T.m_2.a) {
                            objRememberedValue2 = new ActionRunner(chatViewModel, 0, pendingItem);
                            composer2.j0(objRememberedValue2);
                        }
                        composer2.q(false);
                        // The button stays in the row when readOnly is true but is disabled. Its
                        // label is GroupListLambdas.actionLabel.
                        P.V0_2.i((h6.a_2) objRememberedValue2, null, !this.readOnly, null, null, null, null, null, null, GroupListLambdas.actionLabel, composer2, 805306368, 506);
                    }
                    composer2.q(false);
                    composer2.q(false);
                }
                return T5.A_2.a;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                T.q_2 composer3 = (T.q_2) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    i12 = iIntValue6 | (composer3.g(lazyItemScope3) ? 4 : 2);
                } else {
                    i12 = iIntValue6;
                }
                if ((iIntValue6 & 48) == 0) {
                    i12 |= composer3.e(iIntValue5) ? 32 : 16;
                }
                if ((i12 & 147) == 146 && composer3.D()) {
                    composer3.T();
                } else {
                    // The friend request row holds an avatar, a weighted column with the name and
                    // invite line, and the accept and decline buttons.
                    FriendRequestItem friendRequestItem = (FriendRequestItem) this.items.get(iIntValue5);
                    composer3.Z(247913968);
                    f0.q_2 modifierFillWidth2 = androidx.compose.foundation.layout.d_2.d(f0.n_2.b, 1.0f);
                    float f3 = 12;
                    f0.q_2 modifierPadding2 = androidx.compose.foundation.layout.a_2.n(modifierFillWidth2, 0.0f, f3, 1);
                    f0.h_2 vertical2 = f0.b_2.u;
                    w.b_2 horizontal2 = w.l_2.a;
                    w.k0_2 measurePolicyRow2 = w.j0_2.b(horizontal2, vertical2, composer3, 48);
                    int i16 = composer3.P;
                    T.j0_2 localMap3 = composer3.n();
                    f0.q_2 modifierMaterialize3 = f0.a_2.d(composer3, modifierPadding2);
                    E0.i_2 nodeConstructor2 = E0.j_2.b;
                    boolean zApplier2 = composer3.a instanceof T.e_2;
                    if (!zApplier2) {
                        T.d_2.O();
                        throw null;
                    }
                    composer3.d0();
                    if (composer3.O) {
                        composer3.m(nodeConstructor2);
                    } else {
                        composer3.m0();
                    }
                    E0.h_2 setMeasurePolicy2 = E0.j_2.f;
                    T.d_2.g0(composer3, setMeasurePolicy2, measurePolicyRow2);
                    E0.h_2 setLocalMap2 = E0.j_2.e;
                    T.d_2.g0(composer3, setLocalMap2, localMap3);
                    E0.h_2 setKeyHash2 = E0.j_2.g;
                    if (composer3.O || !i6.k_2.a(composer3.O(), i16)) {
                        ComposeUtils.updateCompoundKeyHash(i16, composer3, i16, setKeyHash2);
                    }
                    E0.h_2 setModifier2 = E0.j_2.d;
                    T.d_2.g0(composer3, setModifier2, modifierMaterialize3);
                    String str4 = friendRequestItem.name;
                    // The fallback 新朋友 replaces the name when q6.n_2.G holds for it. The same
                    // check is repeated for the title text and the invite line.
                    CommonUi.Avatar(q6.n_2.G(str4) ? "新朋友" : str4, 46, false, friendRequestItem.avatar, null, composer3, 432, 16);
                    w.c_2.b(composer3, androidx.compose.foundation.layout.d_2.p(f0.n_2.b, f3));
                    if (!(1.0f > 0.0d)) {
                        String message2 = ComposeUtils.JSONObjectBuilder("invalid weight ", 1.0f, "; must be greater than zero");
                        throw new IllegalArgumentException(message2.toString());
                    }
                    LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(n6.h_2.f(1.0f, Float.MAX_VALUE), true);
                    w.v_2 measurePolicyColumn2 = w.t_2.a(w.l_2.c, f0.b_2.w, composer3, 0);
                    int i17 = composer3.P;
                    T.j0_2 localMap4 = composer3.n();
                    f0.q_2 modifierMaterialize4 = f0.a_2.d(composer3, layoutWeightElement2);
                    if (!zApplier2) {
                        T.d_2.O();
                        throw null;
                    }
                    composer3.d0();
                    if (composer3.O) {
                        composer3.m(nodeConstructor2);
                    } else {
                        composer3.m0();
                    }
                    T.d_2.g0(composer3, setMeasurePolicy2, measurePolicyColumn2);
                    T.d_2.g0(composer3, setLocalMap2, localMap4);
                    if (composer3.O || !i6.k_2.a(composer3.O(), i17)) {
                        ComposeUtils.updateCompoundKeyHash(i17, composer3, i17, setKeyHash2);
                    }
                    T.d_2.g0(composer3, setModifier2, modifierMaterialize4);
                    String str5 = q6.n_2.G(str4) ? "新朋友" : str4;
                    T.X0_2 localTypography = P.O3_2.a;
                    P.o3_2.b(str5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((P.N3_2) composer3.l(localTypography)).j, composer3, 0, 3120, 55294);
                    String str6 = friendRequestItem.inviter;
                    i6.k_2.e(str6, "inviterName");
                    // The invite line is the inviter, 邀请, the requested name and 入群, with each
                    // part replaced by its fallback where needed. For example, inviter X and name
                    // Y give "X 邀请 Y 入群". An inviter for which q6.n_2.G holds gives "群成员 邀请 Y 入群".
                    String str7 = q6.n_2.G(str6) ? "群成员" : str6;
                    String str8 = q6.n_2.G(str4) ? "新朋友" : str4;
                    String string = str7 + " 邀请 " + str8 + " 入群";
                    N0.I_2 textStyle = ((P.N3_2) composer3.l(localTypography)).l;
                    T.X0_2 localColors2 = P.a0_2.a;
                    P.o3_2.b(string, null, ((P.Y_2) composer3.l(localColors2)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer3, 0, 3120, 55290);
                    // Closes the text column. The button row that follows is its sibling inside
                    // the outer row.
                    composer3.q(true);
                    // Accept and decline buttons
                    w.k0_2 measurePolicyButtons = w.j0_2.b(w.l_2.g(8), f0.b_2.t, composer3, 6);
                    int i18 = composer3.P;
                    T.j0_2 localMap5 = composer3.n();
                    f0.q_2 modifierMaterialize5 = f0.a_2.d(composer3, f0.n_2.b);
                    if (!zApplier2) {
                        T.d_2.O();
                        throw null;
                    }
                    composer3.d0();
                    if (composer3.O) {
                        composer3.m(nodeConstructor2);
                    } else {
                        composer3.m0();
                    }
                    T.d_2.g0(composer3, setMeasurePolicy2, measurePolicyButtons);
                    T.d_2.g0(composer3, setLocalMap2, localMap5);
                    if (composer3.O || !i6.k_2.a(composer3.O(), i18)) {
                        ComposeUtils.updateCompoundKeyHash(i18, composer3, i18, setKeyHash2);
                    }
                    T.d_2.g0(composer3, setModifier2, modifierMaterialize5);
                    composer3.Z(-68311805);
                    // Both callbacks wrap the same onRespond and item, told apart by 0 for accept
                    // and 1 for decline. Each is remembered separately, so they never share an
                    // instance.
                    h6.e_2 onRespond = (h6.e_2) this.stateHolder;
                    boolean zChanged3 = composer3.g(onRespond) | composer3.g(friendRequestItem);
                    Object objRememberedValue3 = composer3.O();
                    if (zChanged3 || objRememberedValue3 == T.m_2.a) {
                        objRememberedValue3 = new InviteCallback(onRespond, friendRequestItem, 0);
                        composer3.j0(objRememberedValue3);
                    }
                    h6.a_2 onAccept = (h6.a_2) objRememberedValue3;
                    composer3.q(false);
                    boolean z11 = !this.readOnly;
                    // Accept and decline share the enabled flag z11, so readOnly disables both
                    // together.
                    P.V0_2.h(onAccept, null, z11, null, null, null, null, null, null, InviteDefaults.acceptColors, composer3, 805306368, 506);
                    composer3.Z(-68308382);
                    boolean zChanged4 = composer3.g(onRespond) | composer3.g(friendRequestItem);
                    Object objRememberedValue4 = composer3.O();
                    if (zChanged4 || objRememberedValue4 == T.m_2.a) {
                        objRememberedValue4 = new InviteCallback(onRespond, friendRequestItem, 1);
                        composer3.j0(objRememberedValue4);
                    }
                    h6.a_2 onDecline = (h6.a_2) objRememberedValue4;
                    composer3.q(false);
                    P.V0_2.b(onDecline, null, z11, null, null, null, null, null, null, InviteDefaults.declineColors, composer3, 805306368, 506);
                    // The first close ends the button row and the second the outer row, before the
                    // final P.V0_2.e call.
                    composer3.q(true);
                    composer3.q(true);
                    P.V0_2.e(null, 0.0f, ((P.Y_2) composer3.l(localColors2)).B, composer3, 0, 3);
                    composer3.q(false);
                }
                return T5.A_2.a;
        }
    }
}
