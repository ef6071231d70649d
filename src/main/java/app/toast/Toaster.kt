/*
 * Short messages for the user; the screen on show takes the latest one from messages and shows it,
 * briefly or, when long is set, for longer.
 */
package app.toast

import kotlinx.coroutines.flow.MutableStateFlow

object Toaster {
    @JvmField
    val messages = MutableStateFlow<Pair<String, Boolean>?>(null)

    @JvmStatic
    fun show(text: String, long: Boolean) {
        messages.value = text to long
    }
}
