/*
 * Runs one load or save pass of profile content through the view model's cache and mirrors its
 * progress, result and failure into the view model's mutable UI state. A null request is a plain
 * load and sets the loading flag. A non-null request is a save, sets the saving flag and fires the
 * callback on success. Every state write after the fetch is gated on cache.isReady(account), so a
 * cache that is not ready leaves the state as it was.
 */
package app.avatar

import app.model.SyncRequest
import app.chat2.HttpException
import app.content.ContentUnavailableException
import app.error.ErrorMessages
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class ContentRefreshCoroutine(
    private val viewModel: ProfileStateHolder,
    private val request: SyncRequest?,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        val account = viewModel.userKey
        val cache = viewModel.cache
        val initialRequest = request
        // The two flags are exclusive: a null request sets only loading, any other sets only
        // saving, and any earlier error is cleared.
        state.update { ProfileFeatureState((it as ProfileFeatureState).profile, initialRequest == null, initialRequest != null, null) }
        try {
            val content = cache.fetch(account, initialRequest)
            scope.ensureActive()
            if (cache.isReady(account)) {
                state.value = ProfileFeatureState(content, false, false, null)
                if (initialRequest != null) {
                    callback()
                }
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not swallowed by the generic Exception handler
            // below.
            throw error
        } catch (error: Exception) {
            if (cache.isReady(account)) {
                val message = when {
                    error is ContentUnavailableException -> "暂时无法获取内容，请重试"
                    error is IllegalArgumentException || error is HttpException -> ErrorMessages.messageFor(error)
                    else -> "网络连接失败，请重试"
                }
                state.update { ProfileFeatureState.`copy$default`(it as ProfileFeatureState, false, false, message, 6) }
                // A 401 response also calls onDone, after the error message has been stored.
                if (error is HttpException && error.code == 401) {
                    viewModel.onDone()
                }
            }
        } finally {
            // Only touch UI state when online.
            if (viewModel.job.isActive && cache.isReady(account)) {
                state.update { ProfileFeatureState.`copy$default`(it as ProfileFeatureState, false, false, null, 8) }
            }
        }
    }
}
