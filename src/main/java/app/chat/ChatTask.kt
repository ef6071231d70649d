/*
 * Chat tasks of a friend, chosen by kind: 13 opens the direct chat with the friend. The
 * continuation argument is the one a suspend lambda is made with; callers pass null and it is not
 * kept.
 */
package app.chat

import app.chat3.AppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatTask(
    private val viewModel: AppViewModel,
    private val friendId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 13) {
            val me = viewModel.currentUserId.value as String? ?: return
            viewModel.openConversation("single:" + listOf(me, friendId).sorted().joinToString(":"))
        }
    }
}
