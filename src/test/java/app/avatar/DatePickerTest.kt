/*
 * Checks that DatePickerCallback keeps year, month and day a valid date no later than today. It
 * receives the state it sets, today, the other two parts and the index of its part.
 */
package app.avatar

import androidx.compose.runtime.mutableIntStateOf
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class DatePickerTest {
    private val today = LocalDate.of(2026, 3, 15)
    private val year = mutableIntStateOf(2024)
    private val month = mutableIntStateOf(1)
    private val day = mutableIntStateOf(31)

    private fun picked() = listOf(year.intValue, month.intValue, day.intValue)

    @Test
    fun pickingAPartKeepsARealDateNoLaterThanToday() {
        // A day of 31 moved to February of a leap year becomes 29, and then 28 once the year
        // changes to a non-leap one.
        DatePickerCallback(month, today, year, day, 1).invoke(2)
        assertEquals(listOf(2024, 2, 29), picked())
        DatePickerCallback(year, today, month, day, 0).invoke(2025)
        assertEquals(listOf(2025, 2, 28), picked())
        // A year after today's is pulled back, and the later month and day picks stay clamped to
        // today.
        DatePickerCallback(year, today, month, day, 0).invoke(2030)
        DatePickerCallback(month, today, year, day, 1).invoke(3)
        DatePickerCallback(day, today, year, month, 2).invoke(31)
        assertEquals(listOf(2026, 3, 15), picked())
    }
}
