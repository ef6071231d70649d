/*
 * Kinds of app-session event that ForegroundTracker records; invoke stamps one with the time.
 */
package app.chat2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public enum SessionEvents implements Function0<Pair<SessionEvents, Long>> {
    SESSION_START;

    @Override
    public Pair<SessionEvents, Long> invoke() {
        return new Pair<>(this, System.currentTimeMillis());
    }
}
