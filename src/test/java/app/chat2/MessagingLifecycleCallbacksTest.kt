/*
 * MessagingLifecycleCallbacks forwards activity start, stop and create to whatever its constructor
 * arguments select. One is a ForegroundTracker that counts started activities and flushes a
 * session event on each return to the foreground. Another is a GroupThrottle that runs its action
 * only after a long enough absence. With no arguments it logs an opened notification once per
 * message id.
 */
package app.chat2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import group.GroupThrottle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import throttle.ThrottleState

@RunWith(RobolectricTestRunner::class)
class MessagingLifecycleCallbacksTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun aSessionStartIsRecordedEachTimeTheAppComesToTheForeground() {
        val flushed = mutableListOf<Any?>()
        // The flush callback receives a list of events. Each entry into the foreground adds one
        // event here.
        val tracker = ForegroundTracker(SessionState(true)) { events: Any? -> flushed.addAll(events as List<*>) }
        val callbacks = MessagingLifecycleCallbacks(0, tracker)
        // Two starts give a count of 2 and one event. Three stops floor the count at 0 rather than
        // going to -1. The next start raises it to 1 and records the second event.
        callbacks.onActivityStarted(activity)
        callbacks.onActivityStarted(activity)
        callbacks.onActivityStopped(activity)
        callbacks.onActivityStopped(activity)
        callbacks.onActivityStopped(activity)
        callbacks.onActivityStarted(activity)
        assertEquals(2, flushed.size)
        assertEquals(1, tracker.activityCount)
        // With stopped set, later transitions record nothing, so the total stays at 2.
        tracker.stopped = true
        callbacks.onActivityStopped(activity)
        callbacks.onActivityStarted(activity)
        assertEquals(2, flushed.size)
    }

    @Test
    fun theThrottleRunsItsActionOnlyAfterALongEnoughAbsence() {
        var runs = 0
        // The first start does not run the action. Only a later start after an absence of at least
        // 500 ms does.
        val callbacks = MessagingLifecycleCallbacks(1, GroupThrottle(ThrottleState(500L)) { runs++ })
        callbacks.onActivityStarted(activity)
        callbacks.onActivityStopped(activity)
        // Under Robolectric this advances the simulated clock, so 300 ms away is less than the 500
        // ms threshold.
        SystemClock.sleep(300L)
        callbacks.onActivityStarted(activity)
        assertEquals(0, runs)
        callbacks.onActivityStopped(activity)
        // An absence exactly equal to the threshold already triggers the action.
        SystemClock.sleep(500L)
        callbacks.onActivityStarted(activity)
        assertEquals(1, runs)
    }

    @Test
    fun anOpenedNotificationIsLoggedOncePerMessageId() {
        // The extras carry a message id and an analytics bundle. These make the created activity
        // count as opened from a notification.
        val analytics = Bundle().apply { putString("google.c.a.e", "1") }
        val intent = Intent().putExtra("google.message_id", "m1").putExtra("gcm.n.analytics_data", analytics)
        val opened = Robolectric.buildActivity(Activity::class.java, intent).get()
        val callbacks = MessagingLifecycleCallbacks()
        // The second create carries the same message id, so it adds no log line.
        callbacks.onActivityCreated(opened, null)
        callbacks.onActivityCreated(opened, null)
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseMessaging").count { it.msg.contains("_no") })
    }
}
