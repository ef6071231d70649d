/*
 * Stand-ins for Compose's Key(nativeKeyCode) and the window insets controller's implementation,
 * which the shrinker renamed into package p1. The key is the Android key code.
 */
package p1

object f_2 {
    @JvmStatic
    fun a(keyCode: Int): Long = keyCode.toLong()
}

/** The window's insets controller implementation: whether the status bar icons are dark. */
class X_2(private val view: android.view.View) {
    @Suppress("DEPRECATION")
    fun d(): Boolean = view.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
}
