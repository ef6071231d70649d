/*
 * The chat server client of one account: the account, its key-value store and a supplier that
 * says whether the client may be used now. Its calls go to the app's server.
 */
package app.chat2

import app.account.FeatureAccount
import app.group.UserSettings
import app.store.KeyValueStore
import server.AppServer

class ChatClient(
    @JvmField val account: FeatureAccount,
    @JvmField val store: KeyValueStore?,
    @JvmField val enabled: () -> Any?,
) : ChatApi {
    override fun withConfig(environmentId: String): Any? =
        ChatClient(FeatureAccount(account.accountId, environmentId, account.accessToken), store, enabled)

    override suspend fun syncSetting(userId: String): Result<DndSetting> =
        runCatching { DndSetting(AppServer.shared.doNotDisturb(userId)) }

    override suspend fun updateSetting(userId: String, enabled: Boolean): Result<DndSetting> =
        runCatching { DndSetting(AppServer.shared.setDoNotDisturb(userId, enabled)) }

    override suspend fun userSettings(userId: String): Result<UserSettings> =
        runCatching { AppServer.shared.settings(userId) }

    override suspend fun saveUserSettings(userId: String, settings: UserSettings): Result<UserSettings> =
        runCatching { AppServer.shared.saveSettings(userId, settings) }

    override suspend fun accountEvents(userId: String, from: Int, count: Int): Result<List<String>> =
        runCatching { AppServer.shared.events(userId, from, count) }
}
