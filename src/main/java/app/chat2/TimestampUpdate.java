/*
 * The server reports the latest timestamp that it knows for the session.
 */
package app.chat2;

public final class TimestampUpdate implements SessionEvent {
    public final long timestamp;

    public TimestampUpdate(long timestamp) {
        this.timestamp = timestamp;
    }
}
