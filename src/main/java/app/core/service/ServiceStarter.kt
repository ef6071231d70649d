/*
 * Starts and stops the call foreground service for CallManager; cancelling a call's notification
 * stops the service that shows it.
 */
package app.core.service

import android.content.Context
import android.content.Intent
import app.call.CallKey
import com.xindatong.android.domain.CallForegroundService

open class ServiceStarter(val context: Context) {
    fun cancelNotification(key: CallKey) {
        context.stopService(Intent(context, CallForegroundService::class.java))
    }
}
