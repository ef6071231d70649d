/*
 * Helpers of the profile and settings screens: the switch row, the date picker's rule, whether
 * the app may draw over other apps and whether it is exempt from battery optimization, and
 * whether a feature is turned on for the account.
 */
@file:JvmName("ComplaintSubmitter")

package app.chat3

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth

/** The features turned on for the account, as the screens above them provide; none by default. */
val LocalFeatures = staticCompositionLocalOf<Set<String>> { emptySet() }

/** Whether the feature is turned on for the account where composer is composing. */
@OptIn(InternalComposeApi::class)
fun isFeatureEnabled(name: String, composer: Composer): Boolean = name in composer.consume(LocalFeatures)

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

/** A row with a switch; a tap anywhere on it toggles, unless it is disabled or read-only. */
@Composable
fun ProfileHeader(text: String, enabled: Boolean, checked: Boolean, readOnly: Boolean, onToggle: () -> Unit) {
    val active = enabled && !readOnly
    Row(
        Modifier.fillMaxWidth().clickable(enabled = active, onClick = onToggle).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f))
        Switch(checked, onCheckedChange = { onToggle() }, enabled = active)
    }
}
