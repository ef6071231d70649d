/*
 * Decodes a bitmap from the source on the IO dispatcher and routes the result. A failure clears
 * loading and is passed to onError. A null image only clears loading. A non-null image is stored
 * in bitmapState.
 */
package app.avatar

import app.ui.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapCoroutine(
    source: () -> Any?,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    bitmapState: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>,
    onError: (Throwable) -> Unit,
) {
    val result: Result<android.graphics.Bitmap?> =
        withContext(Dispatchers.IO, DecodeBitmapTask(source, null))
    val failure = result.exceptionOrNull()
    if (failure == null) {
        val image = result.getOrNull()
        if (image == null) {
            setLoading(loadingState, false)
        } else {
            // Loading is not cleared on this path; only the null and failure paths clear it here.
            bitmapState.value = image
        }
    } else {
        setLoading(loadingState, false)
        onError(failure)
    }
}
