/*
 * Checks that SettingsStateLoader reads permission state from what the Robolectric application
 * grants and from the notification manager.
 */
package app.settings

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsStateLoaderTest {
    @Test
    fun thePermissionStateReflectsWhatTheSystemAllows() {
        val app = RuntimeEnvironment.getApplication()
        // The camera is left ungranted, so cameraGranted must come back false.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS")
        val loader = SettingsStateLoader(app)
        val state = loader.readPermissionState()
        assertEquals(true, state.notificationsAllowed)
        assertEquals(true, state.microphoneGranted)
        assertEquals(false, state.cameraGranted)
        // Turning notifications off in the system makes notificationsAllowed false, even though
        // the permission stays granted.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertEquals(false, loader.readPermissionState().notificationsAllowed)
    }
}
