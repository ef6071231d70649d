/*
 * What the settings screens show about the app's permissions and system allowances.
 */
package app.settings

data class PermissionState(
    val notificationsAllowed: Boolean,
    val microphoneGranted: Boolean,
    val cameraGranted: Boolean,
    val overlayAllowed: Boolean,
    val batteryOptimizationIgnored: Boolean,
    val exactAlarmsAllowed: Boolean,
    val fullScreenIntentAllowed: Boolean,
)
