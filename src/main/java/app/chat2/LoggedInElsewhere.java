/*
 * The account has signed in on another device.
 */
package app.chat2;

public final class LoggedInElsewhere implements SessionEvent {
    public static final LoggedInElsewhere INSTANCE = new LoggedInElsewhere();
}
