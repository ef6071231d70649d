/*
 * Runs one friend action on the chat view model when d() is called, chosen by the kind given at
 * construction. Kinds 0 and 5 launch a ChatTask, 1 and 6 launch a FriendTask, and 2 and any
 * unlisted value call requestFriend, each with the friend's id. Kind 3 sends a new FriendRequest
 * built from the item's resolved name, remark, phone and note. Kind 4 records the peer in the view
 * model's PeerTracker and then accepts the friend.
 */
package app.chat.ui;

import app.chat.ChatTask;
import app.chat3.ChatMediaUtils;
import app.chat3.ChatViewModel;
import app.chat3.FriendTask;
import app.group.FriendItem;
import app.group.FriendRequest;
import app.peer.PeerTracker;
import java.util.Locale;

public final class FriendActionRunner implements h6.a_2 {
    /**
     * Selects the branch of d(). The pairs 0/5, 1/6 and 2/default run the same code, so either
     * value of a pair gives the same result.
     */
    public final int kind;
    public final ChatViewModel viewModel;
    public final FriendItem friendItem;

    public FriendActionRunner(ChatViewModel chatViewModel, FriendItem friendItem, int i9) {
        this.kind = i9;
        this.viewModel = chatViewModel;
        this.friendItem = friendItem;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = this.viewModel;
                String str = this.friendItem.id;
                i6.k_2.e(chatViewModel, "<this>");
                i6.k_2.e(str, "friendId");
                // The task gets the friend id and null. All four task branches call
                // launchTask$default with the same false and 3 arguments.
                ChatViewModel.launchTask$default(chatViewModel, false, new ChatTask(chatViewModel, str, null, 13), 3);
                return T5.A_2.a;
            case 1:
                ChatViewModel chatViewModel2 = this.viewModel;
                String str2 = this.friendItem.id;
                i6.k_2.e(chatViewModel2, "<this>");
                i6.k_2.e(str2, "friendId");
                ChatViewModel.launchTask$default(chatViewModel2, false, new FriendTask(chatViewModel2, str2, null, 2), 3);
                return T5.A_2.a;
            case 2:
                ChatViewModel chatViewModel3 = this.viewModel;
                ChatMediaUtils.requestFriend(chatViewModel3, this.friendItem.id);
                return T5.A_2.a;
            case 3:
                ChatViewModel chatViewModel4 = this.viewModel;
                FriendItem friendItem = this.friendItem;
                i6.k_2.e(chatViewModel4, "<this>");
                i6.k_2.e(friendItem, "rejected");
                // The current user id may be null. It is passed to resolveName, whose result is
                // the request's name and also the fallback remark.
                String str3 = (String) chatViewModel4.currentUserId.getValue();
                String strTrim = q6.n_2.a0(friendItem.remark).toString();
                // When q6.n_2.G holds for the processed remark, the resolved name takes its place.
                // The request's name and remark are then the same string.
                if (q6.n_2.G(strTrim)) {
                    strTrim = friendItem.resolveName(str3);
                }
                ChatMediaUtils.inviteFriendDefault(chatViewModel4, new FriendRequest(224, friendItem.resolveName(str3), strTrim, friendItem.phone, friendItem.note, null), null, 6);
                return T5.A_2.a;
            case 4:
                ChatViewModel chatViewModel5 = this.viewModel;
                FriendItem friendItem2 = this.friendItem;
                i6.k_2.e(chatViewModel5, "<this>");
                i6.k_2.e(friendItem2, "friend");
                // If the view model is not ready, nothing is recorded and the friend is not
                // accepted.
                if (chatViewModel5.isReady()) {
                    String peerUserId = friendItem2.resolveName((String) chatViewModel5.currentUserId.getValue());
                    PeerTracker peerTracker = chatViewModel5.peerTracker;
                    // Peer ids are compared without dashes and in lower case
                    String normalizedPeerId = q6.u_2.o(peerUserId, "-", "").toLowerCase(Locale.ROOT);
                    // The tracker's source is called as a zero-argument h6.a_2, the same interface
                    // this class implements. Its result is paired with the normalized id.
                    Object sourceValue = ((h6.a_2) peerTracker.source).d();
                    // current is replaced before acceptFriend runs, so the new pair is already set
                    // during the accept call. For example, a resolved id "AB-12" is stored as
                    // "ab12".
                    peerTracker.current = new T5.j_2(normalizedPeerId, sourceValue);
                    ChatMediaUtils.acceptFriend(chatViewModel5, friendItem2);
                }
                return T5.A_2.a;
            case 5:
                ChatViewModel chatViewModel6 = this.viewModel;
                String str4 = this.friendItem.id;
                i6.k_2.e(chatViewModel6, "<this>");
                i6.k_2.e(str4, "friendId");
                ChatViewModel.launchTask$default(chatViewModel6, false, new ChatTask(chatViewModel6, str4, null, 13), 3);
                return T5.A_2.a;
            case 6:
                ChatViewModel chatViewModel7 = this.viewModel;
                String str5 = this.friendItem.id;
                i6.k_2.e(chatViewModel7, "<this>");
                i6.k_2.e(str5, "friendId");
                ChatViewModel.launchTask$default(chatViewModel7, false, new FriendTask(chatViewModel7, str5, null, 2), 3);
                return T5.A_2.a;
            default:
                ChatViewModel chatViewModel8 = this.viewModel;
                ChatMediaUtils.requestFriend(chatViewModel8, this.friendItem.id);
                return T5.A_2.a;
        }
    }
}
