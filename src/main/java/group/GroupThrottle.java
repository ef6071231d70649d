/*
 * MessagingLifecycleCallbacks' mode 1: runs action when the app comes back to the foreground after
 * being away for at least the state's limit.
 */
package group;

import kotlin.jvm.functions.Function0;

import throttle.ThrottleState;

public final class GroupThrottle {
    public final Object lock = new Object();
    public final ThrottleState state;
    public final Function0 action;

    public GroupThrottle(ThrottleState state, Function0 action) {
        this.state = state;
        this.action = action;
    }
}
