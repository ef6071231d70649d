/*
 * Counts the started activities for MessagingLifecycleCallbacks' mode 0, which records a session
 * start each time the app comes to the foreground. flush hands the recorded events to the sink
 * and clears them; a stopped tracker records nothing.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ForegroundTracker {
    public final Object lock = new Object();
    public final SessionState session;
    public final Function1 sink;
    public int activityCount;
    public boolean stopped;

    public ForegroundTracker(SessionState session, Function1 sink) {
        this.session = session;
        this.sink = sink;
    }

    public void flush() {
        List events;
        synchronized (lock) {
            events = new ArrayList(session.events);
            session.events.clear();
        }
        if (!events.isEmpty()) {
            sink.invoke(events);
        }
    }
}
