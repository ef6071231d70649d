/*
 * Remembers the peer the user last accepted as a friend, with what source gave at that moment
 * (the time), so that the screens can point that friend out.
 */
package app.peer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PeerTracker {
    public final Function0 source;
    public volatile Pair current;

    public PeerTracker(Function0 source) {
        this.source = source;
    }
}
