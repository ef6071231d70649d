/*
 * Fetches one message's media into the media cache: the bytes are written to a file named by the
 * media key, which then stands in the cache under that key. The key stops being pending either
 * way, and a failure is shown. The trailing continuation of the constructor is the one a suspend
 * lambda is made with; callers pass null and it is not kept.
 */
package app.chat.ui

import app.chat.ui2.MediaCache
import app.chat3.AppViewModel
import app.group.Message
import app.transfer.UploadResult
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchMediaCoroutine(
    private val cache: MediaCache,
    private val mediaKey: String,
    private val viewModel: AppViewModel,
    private val message: Message,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val bytes = viewModel.api.downloadMedia(mediaKey)
            val file = File(cache.dir, mediaKey)
            withContext(Dispatchers.IO) {
                cache.dir.mkdirs()
                file.writeBytes(bytes)
            }
            cache.entriesState.value = cache.entries() + (mediaKey to UploadResult(file.path))
        } catch (e: Exception) {
            viewModel.showError(e)
        } finally {
            cache.pendingKeys.value = cache.pendingKeys.value - mediaKey
        }
    }
}
