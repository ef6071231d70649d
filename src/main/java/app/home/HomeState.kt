/*
 * The home screen's chat list: the conversations shown, and when the refresh that showed them was
 * asked for.
 */
package app.home

import app.group.PageInfo
import kotlinx.coroutines.flow.MutableStateFlow

class HomeState {
    @JvmField
    val pages = MutableStateFlow<List<PageInfo>>(emptyList())

    @JvmField
    @Volatile
    var refreshedAt = 0L
}
