/*
 * The profiles known on this device, by account; an account without a cached profile maps to null.
 */
package app.chat

import app.account.FeatureAccount
import app.model.ContentResult

class ChatStore {
    @JvmField
    val profiles = LinkedHashMap<FeatureAccount, ContentResult?>()

    /** Forgets the account with this id and its cached profile. */
    @Synchronized
    fun remove(accountId: String) {
        profiles.keys.removeAll { it.accountId == accountId }
    }
}
