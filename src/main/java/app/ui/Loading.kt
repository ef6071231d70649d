/*
 * Sets a screen's loading flag.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}
