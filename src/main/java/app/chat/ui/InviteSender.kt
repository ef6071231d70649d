/*
 * The invite dialog's send: brings the members picked in memberState into the group, while the
 * dialog's pending request is still requestId. It shows loading meanwhile; success clears the
 * picked members and the error, a failure shows its message; the pending request ends either way.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.chat2.ChatApi
import app.chat3.AppViewModel

class InviteSender(
    private val groupId: String,
    private val viewModel: AppViewModel,
    private val pendingState: MutableState<Any?>,
    private val requestId: Long,
    private val memberState: MutableState<List<String>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : suspend (ChatApi) -> Unit {
    override suspend fun invoke(api: ChatApi) {
        if (pendingState.value != requestId) return
        loadingState.value = true
        try {
            api.inviteToGroup(groupId, memberState.value)
            memberState.value = emptyList()
            errorState.value = null
        } catch (e: Exception) {
            errorState.value = e.message
        } finally {
            pendingState.value = null
            loadingState.value = false
        }
    }
}
