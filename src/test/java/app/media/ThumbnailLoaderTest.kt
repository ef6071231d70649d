/*
 * Writes plain PNGs of chosen sizes and checks that ThumbnailLoader scales a large one down to a
 * 1280-pixel longer side, keeps a small one at its size and gives null for a file that isn't an
 * image. Robolectric's native graphics mode makes the decoding and scaling real.
 */
package app.media

import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThumbnailLoaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun photo(width: Int, height: Int): String {
        val file = folder.newFile("photo-$width.png")
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    @Test
    fun aLargePhotoIsSampledAndScaledToThePreviewSizeAndASmallOneKeptAsItIs() {
        // 2600x1500 decodes at sample 2 (1300x750), then its longer side comes down to 1280.
        val large = ThumbnailLoader(photo(2600, 1500), 0).invoke() as AndroidImageBitmap
        assertEquals(1280, large.width)
        // 750 × 1280 / 1300 = 738.46, truncated to 738, which keeps the aspect ratio.
        assertEquals(738, large.height)
        val small = ThumbnailLoader(photo(300, 200), 0).invoke() as AndroidImageBitmap
        // A 300 px wide photo is below 1280, so its width is unchanged.
        assertEquals(300, small.width)
    }

    @Test
    fun anUnreadableImageGivesNoThumbnail() {
        val notAnImage = File(folder.root, "notes.txt").apply { writeText("not a picture") }.path
        // Text that doesn't decode as an image gives null rather than an exception.
        assertNull(ThumbnailLoader(notAnImage, 0).invoke())
    }
}
