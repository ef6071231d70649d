/*
 * Friend tasks, chosen by kind: 2 ends the friendship and reads the friends again, showing a
 * failure. The continuation argument is the one a suspend lambda is made with; callers pass null
 * and it is not kept.
 */
package app.chat3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FriendTask(
    private val viewModel: AppViewModel,
    private val friendId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) return
        try {
            viewModel.api.deleteFriend(friendId)
        } catch (e: Exception) {
            viewModel.showError(e)
            return
        }
        viewModel.refresh(true)
    }
}
