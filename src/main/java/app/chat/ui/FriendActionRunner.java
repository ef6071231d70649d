/*
 * Runs one friend action on the chat view model when invoke() is called, chosen by the kind given at
 * construction. Kinds 0 and 5 launch a ChatTask, 1 and 6 launch a FriendTask, and 2 and any
 * unlisted value call requestFriend, each with the friend's id. Kind 3 sends a new FriendRequest
 * built from the item's resolved name, remark, phone and note. Kind 4 records the peer in the view
 * model's PeerTracker and then accepts the friend.
 */
package app.chat.ui;

import app.chat.ChatTask;
import app.chat3.ChatMediaUtils;
import app.chat3.AppViewModel;
import app.chat3.FriendTask;
import app.group.FriendItem;
import app.group.FriendRequest;
import app.peer.PeerTracker;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FriendActionRunner implements Function0 {
    /**
     * Selects the branch of invoke(). The pairs 0/5, 1/6 and 2/default run the same code, so either
     * value of a pair gives the same result.
     */
    public final int kind;
    public final AppViewModel viewModel;
    public final FriendItem friendItem;

    public FriendActionRunner(AppViewModel viewModel, FriendItem friendItem, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.friendItem = friendItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppViewModel chatViewModel = this.viewModel;
                String friendId = this.friendItem.id;
                Intrinsics.checkNotNullParameter(chatViewModel, "<this>");
                Intrinsics.checkNotNullParameter(friendId, "friendId");
                // The task gets the friend id and null. All four task branches call
                // launchTask$default with the same false and 3 arguments.
                AppViewModel.launchTask(chatViewModel, false, new ChatTask(chatViewModel, friendId, null, 13), 3);
                return Unit.INSTANCE;
            case 1:
                AppViewModel chatViewModel2 = this.viewModel;
                String friendId2 = this.friendItem.id;
                Intrinsics.checkNotNullParameter(chatViewModel2, "<this>");
                Intrinsics.checkNotNullParameter(friendId2, "friendId");
                AppViewModel.launchTask(chatViewModel2, false, new FriendTask(chatViewModel2, friendId2, null, 2), 3);
                return Unit.INSTANCE;
            case 2:
                AppViewModel chatViewModel3 = this.viewModel;
                ChatMediaUtils.requestFriend(chatViewModel3, this.friendItem.id);
                return Unit.INSTANCE;
            case 3:
                AppViewModel chatViewModel4 = this.viewModel;
                FriendItem friendItem = this.friendItem;
                Intrinsics.checkNotNullParameter(chatViewModel4, "<this>");
                Intrinsics.checkNotNullParameter(friendItem, "rejected");
                // The current user id may be null. It is passed to resolveName, whose result is
                // the request's name and also the fallback remark.
                String currentUserId = (String) chatViewModel4.currentUserId.getValue();
                String remark = StringsKt.trim((CharSequence) friendItem.remark).toString();
                // When the trimmed remark is blank, the resolved name takes its place.
                // The request's name and remark are then the same string.
                if (StringsKt.isBlank(remark)) {
                    remark = friendItem.resolveName(currentUserId);
                }
                ChatMediaUtils.inviteFriendDefault(chatViewModel4, new FriendRequest(224, friendItem.resolveName(currentUserId), remark, friendItem.phone, friendItem.note, null), null, 6);
                return Unit.INSTANCE;
            case 4:
                AppViewModel chatViewModel5 = this.viewModel;
                FriendItem friendItem2 = this.friendItem;
                Intrinsics.checkNotNullParameter(chatViewModel5, "<this>");
                Intrinsics.checkNotNullParameter(friendItem2, "friend");
                // If the view model is not ready, nothing is recorded and the friend is not
                // accepted.
                if (chatViewModel5.isReady()) {
                    String peerUserId = friendItem2.resolveName((String) chatViewModel5.currentUserId.getValue());
                    PeerTracker peerTracker = chatViewModel5.peerTracker;
                    // Peer ids are compared without dashes and in lower case
                    String normalizedPeerId = StringsKt.replace(peerUserId, "-", "", false).toLowerCase(Locale.ROOT);
                    // The tracker's source is called as a zero-argument Function0, the same interface
                    // this class implements. Its result is paired with the normalized id.
                    Object sourceValue = peerTracker.source.invoke();
                    // current is replaced before acceptFriend runs, so the new pair is already set
                    // during the accept call. For example, a resolved id "AB-12" is stored as
                    // "ab12".
                    peerTracker.current = new Pair(normalizedPeerId, sourceValue);
                    ChatMediaUtils.acceptFriend(chatViewModel5, friendItem2);
                }
                return Unit.INSTANCE;
            case 5:
                AppViewModel chatViewModel6 = this.viewModel;
                String friendId4 = this.friendItem.id;
                Intrinsics.checkNotNullParameter(chatViewModel6, "<this>");
                Intrinsics.checkNotNullParameter(friendId4, "friendId");
                AppViewModel.launchTask(chatViewModel6, false, new ChatTask(chatViewModel6, friendId4, null, 13), 3);
                return Unit.INSTANCE;
            case 6:
                AppViewModel chatViewModel7 = this.viewModel;
                String friendId5 = this.friendItem.id;
                Intrinsics.checkNotNullParameter(chatViewModel7, "<this>");
                Intrinsics.checkNotNullParameter(friendId5, "friendId");
                AppViewModel.launchTask(chatViewModel7, false, new FriendTask(chatViewModel7, friendId5, null, 2), 3);
                return Unit.INSTANCE;
            default:
                AppViewModel chatViewModel8 = this.viewModel;
                ChatMediaUtils.requestFriend(chatViewModel8, this.friendItem.id);
                return Unit.INSTANCE;
        }
    }
}
