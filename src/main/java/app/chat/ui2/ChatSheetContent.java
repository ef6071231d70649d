/*
 * Produces the outer frame of the chat screen by calling P.d2_2.a with a TopBarContent top bar,
 * the theme's background colour, a new w.C_2 insets object and a NewChatMenu as its content. The
 * top bar needs only viewModel, navigation and onDetailClick. Every other field exists to be
 * forwarded unchanged to NewChatMenu, which renders the list, the title bar and the add menu.
 */
package app.chat.ui2;

import app.chat.ui.TopBarContent;
import app.theme.AppTheme;

import P.d2_2;

import T.W0_2;

import app.chat3.ChatViewModel;
import app.chat3.ConnectionState;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * navigation is the only field that NewChatMenu does not receive; only the top bar uses it.
 */
public final class ChatSheetContent implements h6.e_2 {
    public final ChatViewModel viewModel;
    public final ChatController navigation;
    public final h6.c_2 onDetailClick;
    public final ConnectionState connectionState;
    public final x.v_2 navigator;
    public final String targetId;
    public final h6.c_2 onItemClick;
    public final String targetName;
    public final String targetType;
    public final boolean isEnabled;
    public final h6.a_2 onScanClick;
    public final h6.a_2 onShareClick;
    public final String currentUserId;
    /**
     * members and dialogState are stored under wider types, but the constructor only takes an
     * ArrayList and a T.Y_2, so the casts back in l hold.
     */
    public final List members;
    public final h6.a_2 onAddFriendClick;
    public final W0_2 dialogState;
    public final Context context;
    public final h6.c_2 onSelectMember;
    public final T.Y_2 flagState;
    public final T.Y_2 sheetState;
    public final T.Y_2 selectedState;
    public final W0_2 visibleState;
    public final boolean showGroupChat;
    public final h6.a_2 onGroupChatClick;

    public ChatSheetContent(ChatViewModel viewModel, ChatController navigation, h6.c_2 onDetailClick, ConnectionState connectionState, x.v_2 navigator, String targetId, h6.c_2 onItemClick, String targetName, String targetType, boolean isEnabled, h6.a_2 onScanClick, h6.a_2 onShareClick, String currentUserId, ArrayList members, h6.a_2 onAddFriendClick, T.Y_2 dialogState, Context context, h6.c_2 onSelectMember, T.Y_2 flagState, T.Y_2 sheetState, T.Y_2 selectedState, W0_2 visibleState, boolean showGroupChat, h6.a_2 onGroupChatClick) {
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.onDetailClick = onDetailClick;
        this.connectionState = connectionState;
        this.navigator = navigator;
        this.targetId = targetId;
        this.onItemClick = onItemClick;
        this.targetName = targetName;
        this.targetType = targetType;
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
     * Takes the composer and an int change mask as untyped arguments; passing other types fails on
     * the casts.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        T.q_2 composer = (T.q_2) composerArg;
        // With a change mask of 2 (2&3 is 2) and composer.D() true, composer.T() runs and nothing
        // is rebuilt. A mask of 3 or 0 always goes on to build the frame.
        if (((((Number) changedArg).intValue()) & 3) == 2 && composer.D()) {
            composer.T();
            return T5.A_2.a;

        }
        b0.a_2 topBar = b0.f_2.b(797283091, new TopBarContent(this.viewModel, this.navigation, this.onDetailClick, 2), composer);
        long containerColor = AppTheme.colors(composer).background;
        w.C_2 windowInsets = new w.C_2();

        // Fields are copied into locals before the NewChatMenu call. Its constructor order differs
        // from this class's and starts with connectionState, then viewModel.
        ArrayList members = (ArrayList) this.members;
        T.Y_2 dialogState = (T.Y_2) this.dialogState;
        ConnectionState connectionState = this.connectionState;
        ChatViewModel viewModel = this.viewModel;
        x.v_2 navigator = this.navigator;
        String targetId = this.targetId;
        h6.c_2 onItemClick = this.onItemClick;
        String targetName = this.targetName;
        String targetType = this.targetType;
        h6.c_2 onDetailClick = this.onDetailClick;
        boolean isEnabled = this.isEnabled;
        h6.a_2 onScanClick = this.onScanClick;
        h6.a_2 onShareClick = this.onShareClick;
        String currentUserId = this.currentUserId;
        h6.a_2 onAddFriendClick = this.onAddFriendClick;
        Context context = this.context;
        h6.c_2 onSelectMember = this.onSelectMember;
        T.Y_2 flagState = this.flagState;
        T.Y_2 sheetState = this.sheetState;
        T.Y_2 selectedState = this.selectedState;
        W0_2 visibleState = this.visibleState;
        boolean showGroupChat = this.showGroupChat;
        h6.a_2 onGroupChatClick = this.onGroupChatClick;

        // Several NewChatMenu parameters share a type: the three h6.c_2 handlers, the h6.a_2
        // handlers and the four Strings. A swapped argument therefore still compiles, so match
        // each argument by name when editing this call.
        d2_2.a(null, null, topBar, null, null, 0, containerColor, 0L, windowInsets, b0.f_2.b(1165445641, new NewChatMenu(connectionState, viewModel, navigator, targetId, onItemClick, targetName, targetType, onDetailClick, isEnabled, onScanClick, onShareClick, currentUserId, members, onAddFriendClick, dialogState, context, onSelectMember, flagState, sheetState, selectedState, visibleState, showGroupChat, onGroupChatClick), composer), composer, 805306752, 187);
        return T5.A_2.a;
    }
}
