/*
 * Cuts the avatar out of the bitmap along the crop rectangle, in the bitmap's pixels, scales it to
 * at most 512 pixels wide and encodes it as JPEG. A crop that leaves nothing gives null.
 */
package app.avatar

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EncodeAvatarTask(
    private val bitmap: Bitmap,
    private val crop: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? {
        val left = crop.left.toInt().coerceIn(0, bitmap.width)
        val top = crop.top.toInt().coerceIn(0, bitmap.height)
        val width = crop.right.toInt().coerceIn(left, bitmap.width) - left
        val height = crop.bottom.toInt().coerceIn(top, bitmap.height) - top
        if (width == 0 || height == 0) return null
        var avatar = Bitmap.createBitmap(bitmap, left, top, width, height)
        if (width > 512) avatar = Bitmap.createScaledBitmap(avatar, 512, height * 512 / width, true)
        return ByteArrayOutputStream().use { output ->
            if (avatar.compress(Bitmap.CompressFormat.JPEG, 90, output)) output.toByteArray() else null
        }
    }
}
