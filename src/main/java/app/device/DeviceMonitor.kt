/*
 * Watches the device for a call and starts and stops the call's foreground service.
 */
package app.device

import android.content.Context
import app.core.service.ServiceStarter

class DeviceMonitor(context: Context, @JvmField val monitoring: Boolean) : ServiceStarter(context)
