/*
 * The change handler of one settings switch: kind picks the setting, 0 to 7 the privacy and
 * notification ones in the order the notification menu shows them, 8 the mobile-data download of
 * originals. The switch's new position is saved through the view model.
 */
package app.settings

import app.group.MediaDownloadMode

class SettingToggleLambda(private val model: ProfileViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) = model.updateSettings {
        when (kind) {
            0 -> it.copy(allowSearchById = on)
            1 -> it.copy(requireFriendConfirmation = on)
            2 -> it.copy(sendReadReceipts = on)
            3 -> it.copy(newMessageNotifications = on)
            4 -> it.copy(notificationPreview = on)
            5 -> it.copy(sound = on)
            6 -> it.copy(vibration = on)
            7 -> it.copy(callAlerts = on)
            else -> it.copy(mediaDownloadMode = if (on) MediaDownloadMode.ALLOW_CELLULAR else MediaDownloadMode.WIFI_ONLY)
        }
    }
}
