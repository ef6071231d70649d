/*
 * Stores one chat preference of the signed-in account.
 */
package app.group2

import app.chat.PreferenceService
import kotlinx.coroutines.CoroutineScope

class PreferenceUpdateTask(
    private val service: PreferenceService,
    private val key: String,
    @JvmField val gift: Boolean,
    private val value: String,
    @JvmField val type: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adding the pair builds a new map that replaces any earlier value under key, so {a=1}
        // plus (a, 2) gives {a=2}, and then sets that map as the whole value.
        service.preferences.value = service.preferences.value + (key to value)
    }
}
