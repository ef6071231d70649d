/*
 * The view model's bridge to the platform: AndroidPlatformBridge with a context, NoOpPlatformBridge
 * without one.
 */
package app.group;

public interface PlatformBridge {
}
