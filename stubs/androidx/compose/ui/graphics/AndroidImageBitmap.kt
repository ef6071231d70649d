/*
 * Stand-in for Compose's Android-only AndroidImageBitmap, which the desktop Compose jars do not
 * hold: an ImageBitmap over an android.graphics.Bitmap, reading its size and pixels from it.
 */
package androidx.compose.ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

class AndroidImageBitmap(@JvmField val bitmap: Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
    override val colorSpace: ColorSpace get() = ColorSpaces.Srgb
    override val hasAlpha: Boolean get() = bitmap.hasAlpha()
    override val config: ImageBitmapConfig get() = ImageBitmapConfig.Argb8888

    override fun readPixels(buffer: IntArray, startX: Int, startY: Int, width: Int, height: Int, bufferOffset: Int, stride: Int) =
        bitmap.getPixels(buffer, bufferOffset, stride, startX, startY, width, height)

    override fun prepareToDraw() = bitmap.prepareToDraw()
}
