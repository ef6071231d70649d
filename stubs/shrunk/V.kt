/*
 * Stand-in for the window insets controller of androidx.core, which the shrinker renamed into
 * package V; androidx.core is served only as an Android archive. It switches the status bar's
 * icons between dark and light.
 */
package V

import android.view.View
import android.view.Window

class a_2(private val window: Window, private val view: View) {
    @JvmField
    val l = p1.X_2(view)

    /** Dark status bar icons when light is true. */
    @Suppress("DEPRECATION")
    fun I(light: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
