/*
 * An event of the chat session: LoggedInElsewhere, SessionUnavailable or TimestampUpdate.
 */
package app.chat2;

public interface SessionEvent {
}
