/*
 * The user's notification settings.
 */
package app.group

/**
 * Popups are set apart for messages and calls; the other three flags are not.
 */
data class NotificationSettings(
    val messagePopup: Boolean,
    val callPopup: Boolean,
    val strongReminder: Boolean,
    val soundEnabled: Boolean,
    val vibrationEnabled: Boolean,
)
