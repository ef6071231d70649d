/*
 * Stand-in for androidx.core's WindowInsetsControllerCompat, which is served only as an Android
 * archive: it switches the status bar's icons between dark and light through the decor view.
 */
package androidx.core.view

import android.view.View
import android.view.Window

@Suppress("DEPRECATION")
class WindowInsetsControllerCompat(private val window: Window, private val view: View) {
    /** Whether the status bar's icons are dark, for a light status bar. */
    fun isAppearanceLightStatusBars(): Boolean = view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0

    fun setAppearanceLightStatusBars(light: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
