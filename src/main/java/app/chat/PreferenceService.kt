/*
 * The chat preferences of the signed-in account, by key.
 */
package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

class PreferenceService {
    @JvmField
    val preferences = MutableStateFlow<Map<String, String>>(emptyMap())
}
