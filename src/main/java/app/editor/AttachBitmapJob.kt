/*
 * Encodes a bitmap and builds its thumbnail on the Default dispatcher, then writes both into the
 * list entry that has the same id.
 */
package app.editor

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class AttachBitmapJob(
    private val files: MutableList<MediaItem>,
    private val bitmap: Bitmap,
    private val item: MediaItem,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val data = withContext(Dispatchers.Default) {
            bitmap.encodeBitmap()
        } ?: return

        val thumbnail = withContext(Dispatchers.Default) {
            bitmap.toThumbnail()
        }

        // The lookup by id happens after both suspensions; a missing id gives -1 and leaves the
        // list unchanged.
        val index = files.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            files[index] = files[index].copy(
                data = data,
                bitmap = thumbnail,
            )
        }
    }
}
