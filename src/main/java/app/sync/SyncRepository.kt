/*
 * Keeps the profiles of the accounts known on this device, fetching and saving them on the server,
 * and shows and removes the call notifications of conversations: one notification per
 * conversation, its text and alerting chosen by the notification mode.
 */
package app.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.account.FeatureAccount
import app.call.model.ConversationKey
import app.chat.ChatStore
import app.content.ContentUnavailableException
import app.model.ContentResult
import app.model.SyncRequest
import app.group.CallNotificationMode
import app.group.ChannelConfig
import app.group.NotificationHelper
import server.AppServer

class SyncRepository(private val context: Context) {
    private val manager get() = context.getSystemService(NotificationManager::class.java)

    @JvmField
    val store = ChatStore()

    fun contains(account: FeatureAccount): Boolean = synchronized(store) { store.profiles.containsKey(account) }

    /** Whether the account is still known, so that what was fetched for it may be shown. */
    fun isReady(account: FeatureAccount): Boolean = contains(account)

    /** Loads the account's profile, or saves the request's change first; the cache keeps the result. */
    suspend fun fetch(account: FeatureAccount, request: SyncRequest?): ContentResult {
        val profile = if (request == null) {
            AppServer.shared.profile(account.accountId)
        } else {
            AppServer.shared.saveProfile(account.accountId, request.nickname, request.signature)
        } ?: throw ContentUnavailableException()
        synchronized(store) {
            if (store.profiles.containsKey(account)) store.profiles[account] = profile
        }
        return profile
    }

    fun present(key: ConversationKey, mode: CallNotificationMode, vibrate: Boolean, sound: Boolean) {
        val channel = NotificationHelper.ensureNotificationChannel(context, ChannelConfig(true, false, sound, vibrate), false, false)
        val text = when (mode) {
            CallNotificationMode.INCOMING -> "邀请你通话"
            CallNotificationMode.OUTGOING -> "正在等待对方接听"
            else -> "通话已结束"
        }
        val notification = Notification.Builder(context, channel)
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle("通话")
            .setContentText(text)
            .setCategory(Notification.CATEGORY_CALL)
            .setOngoing(mode != CallNotificationMode.ENDED)
            .build()
        manager.notify(TAG, key.hashCode(), notification)
    }

    fun dismiss(key: ConversationKey) {
        manager.cancel(TAG, key.hashCode())
    }

    private companion object {
        const val TAG = "call"
    }
}
