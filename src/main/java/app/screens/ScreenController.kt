/*
 * Told when the screen is tapped.
 */
package app.screens

fun interface ScreenController {
    fun onTap()
}
