/*
 * GroupThrottle's counters: started activities, when the count last fell to zero, and the absence
 * in milliseconds that lets the action run.
 */
package throttle;

public final class ThrottleState {
    public final long limit;
    public int count;
    public Long lastTime;

    public ThrottleState(long limit) {
        this.limit = limit;
    }
}
