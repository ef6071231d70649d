/*
 * What the group chat screen holds of its own: the text being typed.
 */
package app.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class GroupChatState {
    @JvmField
    val input: MutableState<String> = mutableStateOf("")
}
