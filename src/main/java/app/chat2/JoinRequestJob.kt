/*
 * Deciding on a request to join a group: the server lets the user in or turns the request down,
 * the request leaves the view model's list, and an approval drops the group's loaded members so
 * that they are read again. A failure is shown and the request stays. The trailing continuation of
 * the constructor is the one a suspend lambda is made with; callers pass null and it is not kept.
 */
package app.chat2

import app.chat3.AppViewModel
import app.group.JoinRequest
import kotlinx.coroutines.CoroutineScope

class JoinRequestJob(
    private val viewModel: AppViewModel,
    private val groupId: String,
    private val request: JoinRequest,
    private val approve: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.api.handleJoinRequest(groupId, request.userId, approve)
        } catch (e: Exception) {
            viewModel.showError(e)
            return
        }
        viewModel.joinRequests.value = (viewModel.joinRequests.value as List<JoinRequest>) - request
        if (approve) viewModel.groupMembers.value = (viewModel.groupMembers.value as Map<String, Any>) - groupId
    }
}
