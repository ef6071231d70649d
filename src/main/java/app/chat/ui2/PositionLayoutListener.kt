/*
 * Keeps an anchor's on-screen position up to date as its view is laid out again.
 */
package app.chat.ui2

import android.view.View
import androidx.compose.runtime.MutableFloatState
import app.pages.updatePosition

class PositionLayoutListener(
    private val view: View,
    private val location: IntArray,
    private val fraction: Float,
    private val position: MutableFloatState,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) =
        updatePosition(view, location, fraction, position)
}
