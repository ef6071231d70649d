/*
 * Shared values of the chat screens.
 */
package app.chat3

object ChatConstants {
    @JvmField
    val emptyIds: Set<String> = emptySet()
}
