/*
 * The foreground service that keeps a call alive. CallManager registers each start in
 * pendingStarts under a request id and sends that id in the start intent; the service takes the
 * start, goes to the foreground and tells the start's callback how it went.
 */
package com.xindatong.android.domain

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.group.ChannelConfig
import app.group.NotificationHelper
import app.group.PendingCallStart
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class CallForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val start = pendingStarts.remove(intent?.getLongExtra("call_start_request_id", -1L)) ?: return START_NOT_STICKY
        val video = intent?.getBooleanExtra("call_video", false) == true
        try {
            val channel = NotificationHelper.ensureNotificationChannel(this, ChannelConfig(true, false, false, false), false, false)
            val notification = Notification.Builder(this, channel)
                .setSmallIcon(android.R.drawable.sym_action_call)
                .setContentTitle(if (video) "视频通话中" else "语音通话中")
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            stopSelf()
            start.onStarted(e)
            return START_NOT_STICKY
        }
        start.onStarted(null)
        return START_NOT_STICKY
    }

    companion object {
        private const val NOTIFICATION_ID = 1001

        @JvmField
        val requestIdCounter = AtomicLong()

        @JvmField
        val pendingStarts = ConcurrentHashMap<Long, PendingCallStart>()
    }
}
