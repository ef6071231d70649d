/*
 * Starts a group invite request for the group in groupInfo when d() is called. It builds an
 * InviteSender from the captured states and hands it to an InviteRequest launched on the view
 * model. A key added to the view model's pendingInviteKeys blocks a second launch for the same
 * user, epochs and group. The key is removed again if the API lookup fails.
 */
package app.chat.ui;

import app.chat2.ChatApi;
import app.chat3.ChatConstants;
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

    public InviteSendAction(GroupInfo groupInfo, AppViewModel chatViewModel, MutableState mutableState, long j, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.groupInfo = groupInfo;
        this.viewModel = chatViewModel;
        this.pendingState = mutableState;
        this.requestId = j;
        this.memberState = mutableState2;
        this.loadingState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object invoke() {
        String str = this.groupInfo.id;
        // A null group id does nothing. The InviteSender is built before the remaining checks, so
        // it is dropped when they fail.
        if (str != null) {
            InviteSender inviteSender = new InviteSender(str, this.viewModel, this.pendingState, this.requestId, this.memberState, this.loadingState, this.errorState);
            Set set = ChatConstants.emptyIds;
            AppViewModel chatViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(chatViewModel, "<this>");
            String str2 = (String) chatViewModel.currentUserId.getValue();
            // Requires a current user id, a ready view model, and a group id that is not blank.
            // Otherwise nothing is sent and no error is reported.
            if (str2 != null && chatViewModel.isReady() && !StringsKt.isBlank(str)) {
                long j = chatViewModel.activeSessionId;
                long j9 = chatViewModel.syncEpoch;
                // The key keeps the same invite from being sent twice while one is in flight
                String str3 = str2 + ":" + j + ":" + j9 + ":" + str;
                Set set2 = chatViewModel.pendingInviteKeys;
                // Set.add returns false for a key already present, so a duplicate call is dropped
                // without notice.
                if (set2.add(str3)) {
                    Object objW = chatViewModel.api.clientFor(str2);
                    Throwable thM7exceptionOrNullimpl = AppComposables.exceptionOrNull(objW);
                    if (thM7exceptionOrNullimpl == null) {
                        // The key and inviteSender travel with the request. The user id in the key
                        // is also the one passed to clientFor.
                        AppViewModel.launchTask(chatViewModel, false, new InviteRequest(chatViewModel, str2, j, j9, (ChatApi) objW, str, str3, inviteSender, null), 3);
                    } else {
                        // Removing the key on failure lets a later call try again.
                        set2.remove(str3);
                        chatViewModel.showError(thM7exceptionOrNullimpl);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
