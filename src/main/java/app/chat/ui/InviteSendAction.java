/*
 * Starts a group invite request for the group in groupInfo when d() is called. It builds an
 * InviteSender from the captured states and hands it to an InviteRequest launched on the view
 * model. A key added to the view model's pendingInviteKeys blocks a second launch for the same
 * user, epochs and group. The key is removed again if the API lookup fails.
 */
package app.chat.ui;

import app.chat2.ChatApi;
import app.chat3.ChatConstants;
import app.chat3.ChatViewModel;
import app.chat3.InviteRequest;
import app.group.GroupInfo;
import java.util.Set;

public final class InviteSendAction implements h6.a_2 {
    public final GroupInfo groupInfo;
    public final ChatViewModel viewModel;
    public final T.Y_2 pendingState;
    public final long requestId;
    public final T.Y_2 memberState;
    public final T.Y_2 loadingState;
    public final T.Y_2 errorState;

    public InviteSendAction(GroupInfo groupInfo, ChatViewModel chatViewModel, T.Y_2 mutableState, long j, T.Y_2 mutableState2, T.Y_2 mutableState3, T.Y_2 mutableState4) {
        this.groupInfo = groupInfo;
        this.viewModel = chatViewModel;
        this.pendingState = mutableState;
        this.requestId = j;
        this.memberState = mutableState2;
        this.loadingState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object d() {
        String str = this.groupInfo.id;
        // A null group id does nothing. The InviteSender is built before the remaining checks, so
        // it is dropped when they fail.
        if (str != null) {
            InviteSender inviteSender = new InviteSender(str, this.viewModel, this.pendingState, this.requestId, this.memberState, this.loadingState, this.errorState);
            Set set = ChatConstants.emptyIds;
            ChatViewModel chatViewModel = this.viewModel;
            i6.k_2.e(chatViewModel, "<this>");
            String str2 = (String) chatViewModel.currentUserId.getValue();
            // Requires a current user id, a ready view model, and q6.n_2.G false for the group id.
            // Otherwise nothing is sent and no error is reported.
            if (str2 != null && chatViewModel.isReady() && !q6.n_2.G(str)) {
                long j = chatViewModel.sessionEpoch;
                long j9 = chatViewModel.syncEpoch;
                // The key keeps the same invite from being sent twice while one is in flight
                String str3 = str2 + ":" + j + ":" + j9 + ":" + str;
                Set set2 = chatViewModel.pendingInviteKeys;
                // Set.add returns false for a key already present, so a duplicate call is dropped
                // without notice.
                if (set2.add(str3)) {
                    Object objW = chatViewModel.repository.getApi(str2);
                    Throwable thM7exceptionOrNullimpl = T5.m_2.a(objW);
                    if (thM7exceptionOrNullimpl == null) {
                        // The key and inviteSender travel with the request. The user id in the key
                        // is also the one passed to getApi.
                        ChatViewModel.launchTask$default(chatViewModel, false, new InviteRequest(chatViewModel, str2, j, j9, (ChatApi) objW, str, str3, inviteSender, null), 3);
                    } else {
                        // Removing the key on failure lets a later call try again.
                        set2.remove(str3);
                        chatViewModel.reportError(thM7exceptionOrNullimpl);
                    }
                }
            }
        }
        return T5.A_2.a;
    }
}
