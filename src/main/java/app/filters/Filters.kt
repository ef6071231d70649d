/*
 * A filter choice and the state holding the one selected.
 */
package app.filters

import androidx.compose.runtime.mutableStateOf

class FilterOption(@JvmField val label: String)

class FilterState {
    @JvmField
    val selected = mutableStateOf<FilterOption?>(null)
}
