/*
 * The media viewer's navigation, and the status bar it shows over: black, with light icons, put
 * back as it was when the viewer leaves.
 */
package app.viewer

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowInsetsControllerCompat

class ViewerRoute(@JvmField val mediaKey: String)

fun interface ViewerNavigator {
    fun open(route: ViewerRoute, options: Any?): Any?
}

object ActivityPredicate : (Any?) -> Boolean {
    override fun invoke(context: Any?): Boolean = context is Activity
}

class SystemBarsEffect(
    private val wasLightStatusBars: Boolean?,
    private val insetsController: WindowInsetsControllerCompat?,
    private val scope: DisposableEffectScope,
    private val statusBarColor: Int?,
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        if (wasLightStatusBars != null) insetsController?.setAppearanceLightStatusBars(wasLightStatusBars)
        if (statusBarColor != null) activity?.window?.statusBarColor = statusBarColor
    }
}
