/*
 * Feeds session events to AppViewModel.onSessionEvent. It returns a Job that completes once the
 * main looper is idled. LoggedInElsewhere resets the session and signs out up to three times, then
 * only sets a notice. TimestampUpdate keeps the largest timestamp seen, and a closed session
 * ignores events.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.chat2.LoggedInElsewhere;
import app.chat2.SessionEvent;
import app.chat2.TimestampUpdate;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SessionConflictTest {
    private final AppViewModel viewModel = new AppViewModel(null, null, null, null, null, "test", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);

    /**
     * Idles the main looper so the returned Job runs, then asserts it completed.
     */
    private void handle(SessionEvent event) {
        Job job = viewModel.onSessionEvent(event);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCompleted());
    }

    @Test
    public void signInElsewhereResetsTheSessionUntilTheLimitThenOnlyNotifies() throws Exception {
        // Each of the first three events turns CONNECTED into UNAVAILABLE and sets signedOut and
        // loggedInElsewhere. It also raises activeSessionId to the loop count, 1, 2 and 3.
        for (int i = 1; i <= 3; i++) {
            viewModel.connectionState.setValue(ConnectionState.CONNECTED);
            handle(LoggedInElsewhere.INSTANCE);
            assertEquals(ConnectionState.UNAVAILABLE, viewModel.connectionState.getValue());
            assertTrue(viewModel.signedOut && viewModel.loggedInElsewhere);
            assertEquals(i, viewModel.activeSessionId);
        }
        viewModel.connectionState.setValue(ConnectionState.CONNECTED);
        // The fourth event leaves the state CONNECTED and the session id at 3, and only sets the
        // notice.
        handle(LoggedInElsewhere.INSTANCE);
        assertEquals(ConnectionState.CONNECTED, viewModel.connectionState.getValue());
        assertEquals(3, viewModel.activeSessionId);
        assertEquals("账号已在另一台设备登录", viewModel.notice.getValue());
    }

    @Test
    public void timestampUpdatesKeepTheLatestAndClosedSessionsIgnoreEvents() throws Exception {
        // 900 arrives after 1200, so latestTimestamp keeps 1200 and signedOut stays false.
        handle(new TimestampUpdate(1200));
        handle(new TimestampUpdate(900));
        assertEquals(Long.valueOf(1200), viewModel.latestTimestamp);
        assertFalse(viewModel.signedOut);
        assertEquals(2, viewModel.activeSessionId);
        // With sessionClosed set, even the larger 5000 leaves latestTimestamp at 1200.
        viewModel.sessionClosed = true;
        handle(new TimestampUpdate(5000));
        assertEquals(Long.valueOf(1200), viewModel.latestTimestamp);
    }
}
