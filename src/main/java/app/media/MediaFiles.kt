/*
 * Keeping a downloaded media item's bytes in the app's "media" folder. The trailing continuation
 * of each constructor is the one a suspend lambda is made with; callers pass null and it is not
 * kept.
 */
package app.media

import android.content.Context
import app.group.MediaItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the bytes to a file named by the item's media id (".mp4" for a video) and records the
 * file in savedFile as soon as it exists, so that a caller can remove a partly written one.
 */
class SaveMediaFile(
    private val savedFile: Ref.ObjectRef<File>,
    private val item: MediaItem,
    private val context: Context,
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = File(context.filesDir, "media").apply { mkdirs() }
        val file = File(folder, item.mediaId + if (item.kind == "video") ".mp4" else "")
        savedFile.element = file
        file.writeBytes(bytes)
    }
}

/** Removes the file that SaveMediaFile recorded in savedFile, if it recorded one. */
class DeleteMediaFile(
    private val savedFile: Ref.ObjectRef<File>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        savedFile.element?.delete()
    }
}
