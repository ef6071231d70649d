/*
 * The session can no longer be used, for example after its token expired.
 */
package app.chat2;

public final class SessionUnavailable implements SessionEvent {
    public static final SessionUnavailable INSTANCE = new SessionUnavailable();
}
