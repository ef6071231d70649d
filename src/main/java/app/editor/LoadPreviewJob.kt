/*
 * Decodes a scaled bitmap for one item on the IO dispatcher and publishes it to the bitmap state;
 * a null result sets the error state and reports a message.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LoadPreviewJob(
    private val reporter: (String) -> Unit,
    private val item: MediaItem,
    private val context: Context,
    private val bitmapState: MutableState<Bitmap?>,
    private val errorState: MutableState<Unit?>,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        bitmapState.value = withContext(Dispatchers.IO) {
            decodeScaledBitmap(item, context)
        }
        // The check comes after the assignment, so observers see the null bitmap before the error
        // path runs.
        if (bitmapState.value == null) {
            errorState.value = Unit
            reporter("这张照片暂时无法编辑")
        }
    }
}
