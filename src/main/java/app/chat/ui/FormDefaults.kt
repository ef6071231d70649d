/*
 * Sizes shared by the chat screen's forms: the space between their fields, in dp.
 */
package app.chat.ui

object FormDefaults {
    @JvmField
    val spacing = 12f
}
