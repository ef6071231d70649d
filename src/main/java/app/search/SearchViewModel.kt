/*
 * The search screen's state: the query typed.
 */
package app.search

import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel {
    @JvmField
    val queries = MutableStateFlow("")
}
