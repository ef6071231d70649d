/*
 * Decodes the picture that source gives, a picked or captured OutgoingMediaAttachment, turning a
 * JPEG upright by its EXIF orientation first. No picture gives null; a failure is the Result's.
 */
package app.avatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.group.NotificationHelper
import app.group.OutgoingMediaAttachment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DecodeBitmapTask(
    private val source: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Bitmap?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Bitmap?> = runCatching {
        (source() as OutgoingMediaAttachment?)?.let { picture ->
            val bytes = NotificationHelper.rotateJpegByExif(picture.bytes) ?: picture.bytes
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}
