/*
 * Renders the body of the chat screen that ChatSheetContent wraps. Given the padding its host
 * passes to k, it fills the available space with one layout node holding the conversation list, a
 * title bar and a pop-up add menu. The list is a ChatListContent that is kept across calls and
 * rebuilt only when one of its checked inputs reports a change. flagState is shared by three
 * parts: the title bar actions receive it, its value shows or hides the add menu, and the menu's
 * dismiss action is built from it. visibleState separately controls whether the title bar is
 * shown.
 */
package app.chat.ui2;

import T.W0_2;

import app.chat.state.ChatStates;
import app.chat3.AppComposables;
import app.chat3.ChatViewModel;
import app.chat3.ConnectionState;
import app.compose.ComposerHelper;
import app.group2.ClearStateAction;
import app.messages.ErrorMessages;
import app.messaging.ui.MomentUtilsKt;
import app.modifiers.ChatModifiers;
import app.theme.AppTheme;
import app.titlebar.TitleBarActions;
import app.util.PathBuilderHelper;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds every input k needs as final fields set once in the constructor; most are passed straight
 * through to ChatListContent or to the menu.
 */
public final class NewChatMenu implements h6.f_2 {
    public final ConnectionState state;
    public final ChatViewModel viewModel;
    public final x.v_2 navigator;
    public final String targetId;
    public final h6.c_2 onItemClick;
    public final String targetName;
    public final String targetType;
    public final h6.c_2 onDetailClick;
    public final boolean isEnabled;
    public final h6.a_2 onScanClick;
    public final h6.a_2 onShareClick;
    public final String currentUserId;
    /**
     * Declared as List, but the constructor only accepts an ArrayList, which is what lets k cast
     * it back to ArrayList when building ChatListContent.
     */
    public final List members;
    public final h6.a_2 onAddFriendClick;
    /**
     * Stored as W0_2 although the constructor takes a T.Y_2; the cast back to T.Y_2 for
     * ChatListContent relies on that.
     */
    public final W0_2 dialogState;
    public final Context context;
    public final h6.c_2 onSelectMember;
    /**
     * Read for the add menu's visibility and also handed to the title bar actions and to the
     * menu's dismiss action.
     */
    public final T.Y_2 flagState;
    public final T.Y_2 sheetState;
    public final T.Y_2 selectedState;
    public final W0_2 visibleState;
    /**
     * Both this flag and a non-null onGroupChatClick are needed for the group chat entry to
     * appear.
     */
    public final boolean showGroupChat;
    public final h6.a_2 onGroupChatClick;

    public NewChatMenu(ConnectionState state, ChatViewModel viewModel, x.v_2 navigator, String targetId, h6.c_2 onItemClick, String targetName, String targetType, h6.c_2 onDetailClick, boolean isEnabled, h6.a_2 onScanClick, h6.a_2 onShareClick, String currentUserId, ArrayList members, h6.a_2 onAddFriendClick, T.Y_2 dialogState, Context context, h6.c_2 onSelectMember, T.Y_2 flagState, T.Y_2 sheetState, T.Y_2 selectedState, W0_2 visibleState, boolean showGroupChat, h6.a_2 onGroupChatClick) {
        this.state = state;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.targetId = targetId;
        this.onItemClick = onItemClick;
        this.targetName = targetName;
        this.targetType = targetType;
        this.onDetailClick = onDetailClick;
        this.isEnabled = isEnabled;
        this.onScanClick = onScanClick;
        this.onShareClick = onShareClick;
        this.currentUserId = currentUserId;
        this.members = members;
        this.onAddFriendClick = onAddFriendClick;
        this.dialogState = dialogState;
        this.context = context;
        this.onSelectMember = onSelectMember;
        this.flagState = flagState;
        this.sheetState = sheetState;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
        this.showGroupChat = showGroupChat;
        this.onGroupChatClick = onGroupChatClick;
    }

    /**
     * Casts its three untyped arguments to the padding, the composer and an int change mask before
     * anything else, so passing other types fails with ClassCastException.
     */
    @Override
    public final Object k(Object paddingArg, Object composerArg, Object changedArg) {
        w.e0_2 padding = (w.e0_2) paddingArg;
        T.q_2 composer = (T.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i6.k_2.e(padding, "padding");
        // When the bits in 6 are clear, 4 or 2 is merged in depending on composer.g(padding); the
        // result masked with 0x13 must equal 18, and composer.D() must hold. For changed 16 with
        // composer.g false: 16|2 is 18, and 18&0x13 is 18, so if composer.D() is true,
        // composer.T() runs and k returns without rebuilding anything.
        if ((((changed & 6) == 0 ? changed | (composer.g(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.T();
            return T5.A_2.a;
        }

        ChatViewModel viewModel = this.viewModel;
        boolean canAddMembers = ((Boolean) p0.a_2.e(viewModel.canAddMembers, composer).getValue()).booleanValue();
        boolean canCreateGroup = ((Boolean) p0.a_2.e(viewModel.canCreateGroup, composer).getValue()).booleanValue();
        // From here on, the list and its change check use the state that ChatScreens.resolveState
        // derives from the stored state and the two Booleans just read, not the stored field
        // itself.
        ConnectionState state = ChatScreens.resolveState(this.state, canAddMembers, canCreateGroup);

        // Only this one value from padding is used; it becomes the fourth argument of the list
        // padding, and the other three are zero.
        float bottomPadding = padding.c();
        T.Y_2 listState = p0.a_2.e(viewModel.listFlow, composer);
        // The list state and the id set are both inputs whose change forces a new ChatListContent
        // below.
        Set idSet = ChatStates.rememberIdSet(viewModel, composer);

        FillElement modifier = androidx.compose.foundation.layout.d_2.c;
        C0.I_2 measurePolicy = w.q_2.e(f0.b_2.k, false);
        int hashKey = composer.P;
        T.j0_2 localMap = composer.n();
        f0.q_2 modifier2 = f0.a_2.d(composer, modifier);

        E0.k_2.a.getClass();
        E0.i_2 factory = E0.j_2.b;

        // Everything that builds the screen runs only when composer.a is a T.e_2; otherwise
        // T.d_2.O() is called and the method ends by throwing rather than returning.
        if (composer.a instanceof T.e_2) {
            composer.d0();
            // The boolean composer.O chooses between composer.m(factory) and composer.m0() here,
            // and it also forces the hash update below.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, E0.j_2.f, measurePolicy);
            T.d_2.g0(composer, E0.j_2.e, localMap);

            E0.h_2 setHash = E0.j_2.g;
            // The hash is rewritten when composer.O is set or when the value from composer.O() no
            // longer equals hashKey.
            if (composer.O || !i6.k_2.a(composer.O(), hashKey)) {
                ComposerHelper.updateCompositeKeyHash(hashKey, composer, hashKey, setHash);
            }

            T.d_2.g0(composer, E0.j_2.d, modifier2);

            f0.q_2 chatBackground = ChatModifiers.chatContent(modifier);
            f0.q_2 mod = androidx.compose.foundation.a_2.b(chatBackground, AppTheme.colors(composer).background, m0.N.a_3);
            w.f0_2 paddingValues = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, bottomPadding, 7);

            // Each composer.Z call in this method is matched by a composer.q(false) once its
            // stored value is settled; keep those pairs together when adding steps.
            composer.Z(103037541);
            String targetId = this.targetId;
            boolean changed1 = composer.g(targetId);
            h6.c_2 changed2 = this.onItemClick;
            // The change checks for the list's inputs are ORed into one flag. A new value passed
            // to ChatListContent needs its own check ORed into this chain, or the reused instance
            // keeps the old value.
            boolean changedState = (changed1 | composer.g(changed2)) | composer.g(state);
            String owner = this.targetName;
            boolean changed3 = changedState | composer.g(owner);
            String title = this.targetType;
            boolean changed4 = changed3 | composer.g(title);
            h6.c_2 changed5 = this.onDetailClick;
            // isEnabled is a boolean, so it goes through composer.h, while members, context, the
            // view model and idSet go through composer.i instead of composer.g.
            boolean changedEnabled = (changed4 | composer.g(changed5)) | composer.h(this.isEnabled);
            h6.a_2 changed6 = this.onScanClick;
            boolean changedScan = changedEnabled | composer.g(changed6);
            h6.a_2 changed7 = this.onShareClick;
            boolean changedUser = (changedScan | composer.g(changed7)) | composer.g(this.currentUserId);

            List members = this.members;
            boolean changedMembers = changedUser | composer.i(members);
            h6.a_2 changed8 = this.onAddFriendClick;
            boolean changed9 = changedMembers | composer.g(changed8);
            W0_2 dialogState = this.dialogState;
            boolean changed10 = changed9 | composer.g(dialogState);
            Context context = this.context;
            boolean changedContext = changed10 | composer.i(context);
            ChatViewModel chatViewModel = this.viewModel;
            boolean changed11 = changedContext | composer.i(chatViewModel);
            h6.c_2 changed12 = this.onSelectMember;
            boolean changed13 = changed11 | composer.g(changed12) | composer.g(listState) | composer.i(idSet);
            Object obj = composer.O();
            T.S_2 empty = T.m_2.a;

            // A new ChatListContent is built when any checked input changed or when composer.O()
            // returned empty (T.m_2.a), as on the first call. Otherwise the stored instance is
            // reused and passed to q5.p_2.a as the list content.
            if (changed13 || obj == empty) {
                obj = new ChatListContent(this.currentUserId, (ArrayList) members, this.isEnabled, targetId, changed2, state, owner, title, changed5, changed6, changed7, this.flagState, changed8, this.sheetState, (T.Y_2) dialogState, context, chatViewModel, this.selectedState, changed12, idSet, listState);
                composer.j0(obj);
            }

            composer.q(false);
            // The list gets the background-coloured chatContent modifier, the navigator from the
            // caller and the padding built above.
            q5.p_2.a(mod, this.navigator, paddingValues, false, null, null, null, false, (h6.c_2) obj, composer, 0, 248);

            String title2 = "消息";
            // The title bar label is fixed. Its visibility follows visibleState, and its actions
            // are a TitleBarActions built with flagState and isEnabled.
            boolean visible = (Boolean) this.visibleState.getValue();
            ChatScreens.TitleBar(title2, visible, b0.f_2.b(-717694732, new TitleBarActions(1, this.flagState, this.isEnabled), composer), composer, 390, 0);
            boolean visible2 = (Boolean) this.flagState.getValue();
            // Menu entries are appended in this order: group chat, add friend, scan. The add
            // friend entry is always present, so the list holds one to three items; with
            // showGroupChat false and onScanClick set, it holds two.
            V5.b_2 items = MomentUtilsKt.createBuilder();

            boolean showGroupChat = this.showGroupChat;
            if (showGroupChat) {
                h6.a_2 onGroupChat = this.onGroupChatClick;
                if (onGroupChat != null) {
                    // Only reached when showGroupChat is true and onGroupChatClick is non-null, so
                    // the icon is never built for screens without the group chat entry.
                    s0.e_2 groupAddIcon = AppComposables.groupAddIcon;
                    // Builds the group-add icon once and caches it
                    if (groupAddIcon == null) {
                        // The icon is assembled from five filled paths, each added with s0.d_2.a
                        // and a fresh m0.V_2 of the same fillColor. Three are drawn with path
                        // builder calls and two come from explicit lists of s0 path nodes.
                        s0.d_2 builder = new s0.d_2("Outlined.GroupAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int alpha = s0.F_2.a;
                        long fillColor = m0.w_2.b;
                        m0.V_2 solidColor = new m0.V_2(fillColor);
                        M6.l_2 pb = new M6.l_2(3);
                        pb.j(22.0f, 9.0f);
                        pb.i(0.0f, -2.0f);
                        pb.i(-2.0f, 0.0f);
                        pb.i(0.0f, 2.0f);
                        pb.i(-2.0f, 0.0f);
                        pb.i(0.0f, 2.0f);
                        pb.i(2.0f, 0.0f);
                        pb.i(0.0f, 2.0f);
                        pb.i(2.0f, 0.0f);
                        pb.i(0.0f, -2.0f);
                        pb.i(2.0f, 0.0f);
                        pb.i(0.0f, -2.0f);
                        pb.c();
                        s0.d_2.a(builder, pb.k, 0, "", solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        m0.V_2 solidColor2 = new m0.V_2(fillColor);
                        pb = PathBuilderHelper.startPath(8.0f, 12.0f);
                        pb.e(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pb.m(-1.79f, -4.0f, -4.0f, -4.0f);
                        pb.l(4.0f, 5.79f, 4.0f, 8.0f);
                        pb.l(5.79f, 12.0f, 8.0f, 12.0f);
                        pb.c();
                        pb.j(8.0f, 6.0f);
                        pb.e(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pb.m(-0.9f, 2.0f, -2.0f, 2.0f);
                        pb.l(6.0f, 9.1f, 6.0f, 8.0f);
                        pb.l(6.9f, 6.0f, 8.0f, 6.0f);
                        pb.c();
                        s0.d_2.a(builder, pb.k, 0, "", solidColor2, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        m0.V_2 solidColor3 = new m0.V_2(fillColor);
                        pb = PathBuilderHelper.startPath(8.0f, 13.0f);
                        pb.e(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pb.p(3.0f);
                        pb.g(16.0f);
                        pb.p(-3.0f);
                        pb.d(16.0f, 14.34f, 10.67f, 13.0f, 8.0f, 13.0f);
                        pb.c();
                        pb.j(14.0f, 18.0f);
                        pb.f(2.0f);
                        pb.p(-0.99f);
                        pb.d(2.2f, 16.29f, 5.3f, 15.0f, 8.0f, 15.0f);
                        pb.m(5.8f, 1.29f, 6.0f, 2.0f);
                        pb.o(18.0f);
                        pb.c();
                        s0.d_2.a(builder, pb.k, 0, "", solidColor3, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        m0.V_2 solidColor4 = new m0.V_2(fillColor);
                        ArrayList vector = new ArrayList(32);
                        vector.add(new s0.m_2(12.51f, 4.05f));
                        vector.add(new s0.j_2(13.43f, 5.11f, 14.0f, 6.49f, 14.0f, 8.0f));
                        vector.add(new s0.w_2(-0.57f, 2.89f, -1.49f, 3.95f));
                        vector.add(new s0.j_2(14.47f, 11.7f, 16.0f, 10.04f, 16.0f, 8.0f));
                        vector.add(new s0.o_2(14.47f, 4.3f, 12.51f, 4.05f));
                        vector.add(s0.i_2.c);
                        s0.d_2.a(builder, vector, 0, "", solidColor4, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        m0.V_2 solidColor5 = new m0.V_2(fillColor);
                        ArrayList vector2 = new ArrayList(32);
                        vector2.add(new s0.m_2(16.53f, 13.83f));
                        vector2.add(new s0.j_2(17.42f, 14.66f, 18.0f, 15.7f, 18.0f, 17.0f));
                        vector2.add(new s0.y_2(3.0f));
                        vector2.add(new s0.s_2(2.0f));
                        vector2.add(new s0.y_2(-3.0f));
                        vector2.add(new s0.j_2(20.0f, 15.55f, 18.41f, 14.49f, 16.53f, 13.83f));
                        vector2.add(s0.i_2.c);
                        s0.d_2.a(builder, vector2, 0, "", solidColor5, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 14336);
                        // builder.b() produces the finished icon, which is stored back into the
                        // static field before it is used for the menu item.
                        groupAddIcon = builder.b();
                        AppComposables.groupAddIcon = groupAddIcon;
                    }
                    items.add(new MenuItem("发起群聊", groupAddIcon, onGroupChat));
                }
            }
            s0.e_2 PersonAdd2 = AppComposables.addFriendIcon();
            items.add(new MenuItem("添加朋友", PersonAdd2, this.onAddFriendClick));

            h6.a_2 onScan = this.onScanClick;
            if (onScan != null) {
                s0.e_2 QrCodeScanner = ErrorMessages.qrCodeScannerIcon();
                items.add(new MenuItem("扫一扫", QrCodeScanner, onScan));
            }

            // The builder is turned into the list that is given to ChatScreens.AddMenu; no items
            // are added after this point.
            V5.b_2 finalizedItems = MomentUtilsKt.buildImmutableList(items);
            composer.Z(103137313);
            Object obj4 = composer.O();
            // Only the empty check applies here, with no change check, so the dismiss action keeps
            // the flagState captured on the first call.
            if (obj4 == empty) {
                obj4 = new ClearStateAction(18, this.flagState);
                composer.j0(obj4);
            }

            h6.a_2 onDismissRequest = (h6.a_2) obj4;
            composer.q(false);
            // The menu's visibility is the Boolean read from flagState, the same state the dismiss
            // action was built around.
            ChatScreens.AddMenu(visible2, finalizedItems, onDismissRequest, composer, 384);
            // composer.q(true) runs only after every child has been added, at the end of the
            // branch that began with composer.d0().
            composer.q(true);
            return T5.A_2.a;
        }
        T.d_2.O();
        throw null;
    }
}
