/*
 * Checks three ActionLambda variants, each chosen by its constructor arguments: a birth-date check
 * against a fixed today, an upload-progress reporter that writes into the shared UploadProgress
 * map, and a query encoder. It also checks RecallPicker's choice of the latest recalled text. The
 * progress test seeds the global map first and reads it back after each report.
 */
package app.chat.ui

import app.group.MessageKind
import app.group.RecallItem
import app.group.RecallPicker
import app.group.RecallResult
import app.group.UploadProgress
import app.transfer.PendingUpload
import app.web.UrlBuilder
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ActionLambdaTest {
    @Test
    fun birthDatesMustBeValidAndNotLaterThanToday() {
        // Today is passed in, so the result does not depend on the clock: that same day passes and
        // the day after it fails.
        val check = ActionLambda({ _: Any? -> Unit }, LocalDate.of(2026, 12, 25))
        check.invoke("2026-12-25")
        check.invoke("1990-01-31")
        // Each rejected text fails for its own reason: a day after today, a day February does not
        // have, and text that is not a date.
        for (text in listOf("2026-12-26", "1990-02-30", "abc")) {
            assertThrows(IllegalArgumentException::class.java) { check.invoke(text) }
        }
    }

    @Test
    fun uploadProgressAdvancesInStepsOfOnePercentOrOnCompletion() {
        UploadProgress.progress.value = mapOf("u1" to 0.5f)
        val report = ActionLambda(22, PendingUpload("u1"))
        // A rise of half a percent is under the one-percent step, so the stored value stays 0.5.
        report.invoke(0.505f)
        assertEquals(0.5f, UploadProgress.progress.value["u1"])
        // 0.52 is a full step up and is stored, while the later fall to 0.4 is ignored.
        report.invoke(0.52f)
        report.invoke(0.4f)
        assertEquals(0.52f, UploadProgress.progress.value["u1"])
        // A value above one is stored as 1, the completion value.
        report.invoke(1.2f)
        assertEquals(1f, UploadProgress.progress.value["u1"])
        // An id missing from the map gets no entry of its own.
        ActionLambda(22, PendingUpload("untracked")).invoke(0.9f)
        assertEquals(setOf("u1"), UploadProgress.progress.value.keys)
    }

    @Test
    fun queryTextIsEncodedWithSpacesAsPercentTwenty() {
        // A space becomes %20 rather than a plus, a literal plus is escaped, and the non-ASCII
        // character becomes its percent-encoded UTF-8 bytes.
        assertEquals("a%20b%2B%E4%BD%A0", ActionLambda(13, UrlBuilder()).invoke("a b+你"))
    }

    @Test
    fun latestRecallIsTheNewestUnacknowledgedMessageNotAfterTheRecalledOne() {
        fun item(id: String, client: String, time: Long, recalls: Int = 0) =
            RecallItem(id, client, "s$id", recalls, null, null, MessageKind.TEXT, "text $id", null, null, null, time)
        val items = listOf(item("1", "c1", 10), item("2", "c2", 20), item("3", "c3", 30, recalls = 1), item("4", "c4", 40), item("5", "c5", 50))

        // With item 3 marked as recalled and server id s1 acknowledged, the expected pick is item
        // 2, taken from before the recalled item.
        assertEquals(RecallResult("text 2", 20L), RecallPicker.findLatestRecall(items, linkedSetOf("s1"), "c4"))
        assertEquals(RecallResult("text 5", 50L), RecallPicker.findLatestRecall(items, linkedSetOf(), ""))
        // When no item qualifies, the result has empty text and a null time.
        assertEquals(RecallResult("", null), RecallPicker.findLatestRecall(items.take(1), linkedSetOf("1"), "c9"))
    }
}
