/*
 * The text typed into a form field.
 */
package app.forms

import androidx.compose.runtime.mutableStateOf

class TextInputState {
    @JvmField
    val inputValue = mutableStateOf("")
}
