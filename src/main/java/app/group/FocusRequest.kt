/*
 * One request for audio focus: what it is for, who owns it, and what to do when focus is lost or
 * the output must duck.
 */
package app.group

enum class FocusUsage { PLAYBACK }

class FocusRequest(
    val usage: FocusUsage,
    val ownerId: String? = null,
    val onFocusLost: () -> Unit,
    val onDuck: () -> Unit,
)
