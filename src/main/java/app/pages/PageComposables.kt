/*
 * Helpers of the chat pages: where an anchor view's point lies on the screen.
 */
@file:JvmName("PageComposables")

package app.pages

import android.view.View
import androidx.compose.runtime.MutableFloatState

/**
 * Puts into position the on-screen y of the point fraction of the way down view (0 its top, 1 its
 * bottom); location receives the view's on-screen origin.
 */
fun updatePosition(view: View, location: IntArray, fraction: Float, position: MutableFloatState) {
    view.getLocationOnScreen(location)
    position.floatValue = location[1] + view.height * fraction
}
