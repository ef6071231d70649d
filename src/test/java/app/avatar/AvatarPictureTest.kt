/*
 * Tests the avatar flow under Robolectric. loadBitmapCoroutine decodes a picked attachment into
 * the picture state and clears loading. saveAvatarCoroutine crops a bitmap, scales it and hands a
 * JPEG attachment to its upload callback. Each call runs to completion inside runBlocking, so the
 * shared loading, picture and errors holders can be checked right afterwards.
 */
package app.avatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import app.group.OutgoingMediaAttachment
import app.toast.Toaster
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarPictureTest {
    private val loading = mutableStateOf(true)
    private val picture = mutableStateOf<Bitmap?>(null)
    private val errors = mutableListOf<Throwable>()

    /**
     * Errors reported by the loader are collected here, so a failure can be asserted without it
     * escaping the coroutine.
     */
    private fun load(source: () -> Any?) = runBlocking { loadBitmapCoroutine(source, loading, picture) { errors += it } }

    @Test
    fun aPickedPhotoIsDecodedAndNoneOrAFailureStopsLoading() {
        val bytes = ByteArrayOutputStream().also {
            // A 40 by 20 bitmap is encoded as JPEG so the decoder gets real image bytes.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        load { OutgoingMediaAttachment("photo.jpg", "image/jpeg", bytes) }
        assertEquals(40, picture.value!!.width)
        load { null }
        assertFalse(loading.value)
        // loading is reset first, so the next assertion shows that the failing source cleared it,
        // not the earlier call.
        loading.value = true
        load { throw IllegalStateException("gone") }
        assertFalse(loading.value)
        assertEquals("gone", errors.single().message)
    }

    @Test
    fun theCroppedAvatarIsUploadedAsJpegAndAnEmptyCropIsRefused() {
        val uploads = mutableListOf<OutgoingMediaAttachment>()
        val bitmap = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)
        // The crop is 800 by 600 out of a 1000 by 800 bitmap. The upload decodes 512 wide, so the
        // crop was scaled down.
        runBlocking { saveAvatarCoroutine({ uploads += it }, bitmap, Rect(100f, 100f, 900f, 700f), loading) }
        assertEquals("image/jpeg", uploads.single().mimeType)
        assertEquals(512, BitmapFactory.decodeByteArray(uploads.single().bytes, 0, uploads.single().bytes.size).width)
        assertFalse(loading.value)
        // A zero-size crop uploads nothing, leaving the count at one, and posts a toast message
        // instead.
        runBlocking { saveAvatarCoroutine({ uploads += it }, bitmap, Rect(10f, 10f, 10f, 10f), loading) }
        assertEquals(1, uploads.size)
        assertEquals("这张图片处理不了，换一张试试", Toaster.messages.value?.first)
    }
}
