/*
 * Told when a switch changes.
 */
package app.events

fun interface ToggleListener {
    fun onChanged(value: Boolean)
}
