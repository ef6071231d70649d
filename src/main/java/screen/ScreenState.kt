/*
 * What the chat screen shows above its content: the overlay, or null for none.
 */
package screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ScreenState {
    @JvmField
    val overlay: MutableState<Any?> = mutableStateOf(null)
}
