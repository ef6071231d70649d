/*
 * System allowances that are not runtime permissions.
 */
package app.group

import android.app.AlarmManager
import android.content.Context
import android.os.Build

object SystemPermissions {
    /** Exact alarms need the user's allowance from API 31 on. */
    @JvmStatic
    fun canScheduleExactAlarms(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()
}
