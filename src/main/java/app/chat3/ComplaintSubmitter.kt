/*
 * Helpers of the profile and settings screens: the date picker's rule, whether the app may draw
 * over other apps and whether it is exempt from battery optimization.
 */
@file:JvmName("ComplaintSubmitter")

package app.chat3

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.runtime.MutableIntState
import java.time.LocalDate
import java.time.YearMonth

fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

fun isIgnoringBatteryOptimizations(context: Context): Boolean =
    context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName)

/**
 * Keeps a picked year, month and day a real date no later than latest: a later year or month is
 * pulled back to latest's, and the day to the last one the month has (or latest's day).
 */
fun updateDate(latest: LocalDate, year: MutableIntState, month: MutableIntState, day: MutableIntState) {
    if (year.intValue > latest.year) year.intValue = latest.year
    if (year.intValue == latest.year && month.intValue > latest.monthValue) month.intValue = latest.monthValue
    val lastDay = if (year.intValue == latest.year && month.intValue == latest.monthValue) {
        latest.dayOfMonth
    } else {
        YearMonth.of(year.intValue, month.intValue).lengthOfMonth()
    }
    if (day.intValue > lastDay) day.intValue = lastDay
}
