/*
 * Encodes the bitmap with the given options on the Default dispatcher and then clears the loading
 * flag. Non-null bytes go to onUpload as a JPEG attachment named avatar.jpg. A null result shows a
 * toast instead.
 */
package app.avatar

import androidx.compose.ui.geometry.Rect
import app.group.OutgoingMediaAttachment
import app.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveAvatarCoroutine(
    onUpload: (OutgoingMediaAttachment) -> Unit,
    bitmap: android.graphics.Bitmap,
    options: Rect,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
) {
    val bytes: ByteArray? =
        withContext(Dispatchers.Default, EncodeAvatarTask(bitmap, options, null))
    // The flag is cleared before the branch, so it ends on both the success path and the null
    // path.
    loadingState.value = false
    if (bytes != null) {
        onUpload(OutgoingMediaAttachment("avatar.jpg", "image/jpeg", bytes))
    } else {
        Toaster.show("这张图片处理不了，换一张试试", false)
    }
}
