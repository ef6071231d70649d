package app.avatar

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import app.group.OutgoingMediaAttachment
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

    private fun load(source: () -> Any?) = runBlocking { loadBitmapCoroutine(source, loading, picture) { errors += it } }

    @Test
    fun aPickedPhotoIsDecodedAndNoneOrAFailureStopsLoading() {
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        load { OutgoingMediaAttachment("photo.jpg", "image/jpeg", bytes) }
        assertEquals(40, picture.value!!.width)
        load { null }
        assertFalse(loading.value)
        loading.value = true
        load { throw IllegalStateException("gone") }
        assertFalse(loading.value)
        assertEquals("gone", errors.single().message)
    }
}
