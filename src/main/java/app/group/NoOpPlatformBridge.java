/*
 * The platform bridge used without a context; it does nothing.
 */
package app.group;

public final class NoOpPlatformBridge implements PlatformBridge {
}
