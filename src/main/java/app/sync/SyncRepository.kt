/*
 * Shows and removes the call notifications of conversations: one notification per conversation,
 * its text and alerting chosen by the notification mode.
 */
package app.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.call.model.ConversationKey
import app.group.CallNotificationMode
import app.group.ChannelConfig
import app.group.NotificationHelper

open class SyncRepository(private val context: Context) {
    private val manager get() = context.getSystemService(NotificationManager::class.java)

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
