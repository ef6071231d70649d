/*
 * How a notification alerts: whether it pops up, whether it is a strong reminder, and its sound
 * and vibration.
 */
package app.group

data class ChannelConfig(
    val popup: Boolean,
    val strongReminder: Boolean,
    val soundEnabled: Boolean,
    val vibrationEnabled: Boolean,
)
