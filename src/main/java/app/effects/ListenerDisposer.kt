/*
 * The end of an effect that put a listener on a view: disposing takes the listener off again. Kind
 * 8 is a layout-change listener.
 */
package app.effects

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class ListenerDisposer(private val view: View, private val kind: Int, private val listener: Any) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 8) view.removeOnLayoutChangeListener(listener as View.OnLayoutChangeListener)
    }
}
