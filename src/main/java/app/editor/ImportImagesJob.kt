/*
 * Handles one media item by index: an optional thumbnail load on the IO dispatcher, then a send
 * whose progress is pushed into the slot.
 */
package app.editor

import android.content.Context
import app.chat3.ResultSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ImportImagesJob(
    private val context: Context,
    private val items: List<MediaItem>,
    private val enabled: Boolean,
    private val reporter: ResultSink,
) : suspend (Int, ImageSlot?) -> Result<Any?> {

    override suspend operator fun invoke(
        index: Int,
        item: ImageSlot?,
    ): Result<Any?> {
        // With a null slot, the thumbnail load is skipped and progress updates go nowhere.
        if (item != null) {
            withContext(Dispatchers.IO) {
                loadThumbnail(context, items, index, item)
            }
        }

        return MediaSender.send(
            { progress: Float -> item?.setProgress(progress) },
            reporter,
            items[index],
            context,
            enabled,
        )
    }
}
