/*
 * Sending a group invite for the user who asked for it: the sender runs with the client of that
 * user only while the view model is still in the session and sync epoch the invite was asked in,
 * and the invite's key is let go afterwards either way, so that the same invite may be asked for
 * again. The trailing continuation of the constructor is the one a suspend lambda is made with;
 * callers pass null and it is not kept.
 */
package app.chat3

import app.chat.ui.InviteSender
import app.chat2.ChatApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InviteRequest(
    private val viewModel: AppViewModel,
    private val userId: String,
    private val sessionEpoch: Long,
    private val syncEpoch: Long,
    private val api: ChatApi,
    private val groupId: String,
    private val key: String,
    private val sender: InviteSender,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (viewModel.activeSessionId == sessionEpoch && viewModel.syncEpoch == syncEpoch && viewModel.currentUserId.value == userId) {
                sender.invoke(api)
            }
        } finally {
            viewModel.pendingInviteKeys.remove(key)
        }
    }
}
