/*
 * Starts a group invite request for the group in groupInfo when invoke() is called. It builds an
 * InviteSender from the captured states and hands it to an InviteRequest launched on the view
 * model. A key added to the view model's pendingInviteKeys blocks a second launch for the same
 * user, epochs and group. The key is removed again if the API lookup fails.
 */
package app.chat.ui;

import app.chat2.ChatApi;
import app.chat3.AppComposables;
import app.chat3.AppViewModel;
import app.chat3.InviteRequest;
import app.group.GroupInfo;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InviteSendAction implements Function0 {
    public final GroupInfo groupInfo;
    public final AppViewModel viewModel;
    public final MutableState pendingState;
    public final long requestId;
    public final MutableState memberState;
    public final MutableState loadingState;
    public final MutableState errorState;

    public InviteSendAction(GroupInfo groupInfo, AppViewModel viewModel, MutableState pendingState, long requestId, MutableState memberState, MutableState loadingState, MutableState errorState) {
        this.groupInfo = groupInfo;
        this.viewModel = viewModel;
        this.pendingState = pendingState;
        this.requestId = requestId;
        this.memberState = memberState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        String groupId = this.groupInfo.id;
        // A null group id does nothing. The InviteSender is built before the remaining checks, so
        // it is dropped when they fail.
        if (groupId != null) {
            InviteSender inviteSender = new InviteSender(groupId, this.viewModel, this.pendingState, this.requestId, this.memberState, this.loadingState, this.errorState);
            AppViewModel chatViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(chatViewModel, "<this>");
            String userId = (String) chatViewModel.currentUserId.getValue();
            // Requires a current user id, a ready view model, and a group id that is not blank.
            // Otherwise nothing is sent and no error is reported.
            if (userId != null && chatViewModel.isReady() && !StringsKt.isBlank(groupId)) {
                long sessionId = chatViewModel.activeSessionId;
                long syncEpoch = chatViewModel.syncEpoch;
                // The key keeps the same invite from being sent twice while one is in flight
                String key = userId + ":" + sessionId + ":" + syncEpoch + ":" + groupId;
                Set pendingKeys = chatViewModel.pendingInviteKeys;
                // Set.add returns false for a key already present, so a duplicate call is dropped
                // without notice.
                if (pendingKeys.add(key)) {
                    Object client = chatViewModel.api.clientFor(userId);
                    Throwable failure = AppComposables.exceptionOrNull(client);
                    if (failure == null) {
                        // The key and inviteSender travel with the request. The user id in the key
                        // is also the one passed to clientFor.
                        AppViewModel.launchTask(chatViewModel, false, new InviteRequest(chatViewModel, userId, sessionId, syncEpoch, (ChatApi) client, groupId, key, inviteSender, null), 3);
                    } else {
                        // Removing the key on failure lets a later call try again.
                        pendingKeys.remove(key);
                        chatViewModel.showError(failure);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
