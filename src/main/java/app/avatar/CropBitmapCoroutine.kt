/*
 * Listens for transform gestures on this pointer scope. Each pan or zoom event goes to a
 * CropGestureHandler built from the bitmap, scale and both states. With panZoomLock off, rotation
 * is not locked out once panning or zooming starts.
 */
package app.avatar

import T.c0_2
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.cropBitmapCoroutine(
    bitmap: android.graphics.Bitmap,
    scale: Float,
    resultState: c0_2,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
) {
    detectTransformGestures(
        panZoomLock = false,
        onGesture = CropGestureHandler(bitmap, scale, resultState, loadingState),
    )
}
