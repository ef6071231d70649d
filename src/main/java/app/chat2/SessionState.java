/*
 * The app session that ForegroundTracker records into: whether recording is on, and the events
 * not yet flushed.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.List;

public final class SessionState {
    public final boolean enabled;
    public final List events = new ArrayList();

    public SessionState(boolean enabled) {
        this.enabled = enabled;
    }
}
