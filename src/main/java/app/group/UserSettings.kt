/*
 * The account's notification, privacy and data-usage settings, as the server keeps them.
 */
package app.group

data class UserSettings(
    @JvmField val allowSearchById: Boolean = true,
    @JvmField val requireFriendConfirmation: Boolean = true,
    @JvmField val sendReadReceipts: Boolean = true,
    @JvmField val newMessageNotifications: Boolean = true,
    @JvmField val notificationPreview: Boolean = true,
    @JvmField val sound: Boolean = true,
    @JvmField val vibration: Boolean = true,
    @JvmField val callAlerts: Boolean = true,
    @JvmField val mediaDownloadMode: MediaDownloadMode = MediaDownloadMode.WIFI_ONLY,
)

/** Whether original photos and videos are downloaded over mobile data too, or on Wi-Fi only. */
enum class MediaDownloadMode { WIFI_ONLY, ALLOW_CELLULAR }
