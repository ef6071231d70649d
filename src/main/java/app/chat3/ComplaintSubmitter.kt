/*
 * Helpers of the profile and settings screens: whether the app may draw over other apps and
 * whether it is exempt from battery optimization.
 */
@file:JvmName("ComplaintSubmitter")

package app.chat3

import android.content.Context
import android.os.PowerManager
import android.provider.Settings

fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

fun isIgnoringBatteryOptimizations(context: Context): Boolean =
    context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName)
