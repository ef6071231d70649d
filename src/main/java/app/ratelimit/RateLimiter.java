/*
 * A sliding-window limit: at most maxEvents events within windowMillis, timed by clock. Callers
 * lock the limiter and prune, record and count its timestamps in one step.
 */
package app.ratelimit;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class RateLimiter {
    public final int maxEvents;
    public final long windowMillis;
    public final Function0 clock;
    public final ArrayDeque timestamps = new ArrayDeque();

    public RateLimiter(int maxEvents, long windowMillis, Function0 clock) {
        this.maxEvents = maxEvents;
        this.windowMillis = windowMillis;
        this.clock = clock;
    }
}
