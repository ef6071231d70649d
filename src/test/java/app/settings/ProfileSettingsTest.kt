/*
 * Drives the profile and settings menus in an off-screen Compose scene and checks what each tap
 * changes in the view model's state and in the settings stored on AppServer.shared. Each test
 * registers its own account id there, builds a ProfileViewModel for it and hands a menu lambda
 * over that model to tap. Assertions then read model.state.value or the server.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.Density
import app.account.FeatureAccount
import app.chat2.ChatClient
import app.chat3.LocalFeatures
import app.group.MediaDownloadMode
import app.group.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    /**
     * Each call builds a fresh client and view model for userId. The trailing lambda answers true
     * whatever it is given.
     */
    private fun model(userId: String) = ProfileViewModel(ChatClient(FeatureAccount("acc", "prod", "token"), null) { true }, userId)

    // Taps the row-th row of a menu group: rows are 56 px high with a 1 px divider between them.
    private fun tap(menu: Function3<ColumnScope, Composer, Int, Any?>, row: Int, features: Set<String> = emptySet()) {
        // At density 1, dp and px match, so the row geometry below is in scene pixels.
        // LocalFeatures is provided so that a test can switch feature-gated rows on.
        val scene = ImageComposeScene(400, 400, Density(1f), content = {
            CompositionLocalProvider(LocalFeatures provides features) { Column { menu.invoke(this, currentComposer, 0) } }
        })
        try {
            scene.render()
            // Hits the middle of the row near its right edge: row 2 gives y = 2 × 57 + 28 = 142,
            // inside the third row's span of 114 to 170.
            val at = Offset(360f, row * 57f + 28f)
            scene.sendPointerEvent(PointerEventType.Press, at)
            scene.sendPointerEvent(PointerEventType.Release, at)
            // Rendering again after the release lets the click's state change recompose before the
            // scene is closed.
            scene.render()
        } finally {
            scene.close()
        }
    }

    @Test
    fun aSwitchSavesItsSettingOnTheServer() {
        AppServer.shared.register("s1")
        val model = model("s1")
        assertEquals(UserSettings(), model.state.value.settings)
        tap(NotificationMenuLambda(model.state.value.settings!!, model, model.state, 1), 2)
        assertFalse(AppServer.shared.settings("s1").sound)
        assertFalse(model.state.value.settings!!.sound)
        // The save has finished by now, so the updating flag is back to false.
        assertFalse(model.state.value.updatingSettings)
        tap(DataUsageMenuLambda(model.state, model), 0)
        assertEquals(MediaDownloadMode.ALLOW_CELLULAR, AppServer.shared.settings("s1").mediaDownloadMode)
    }

    @Test
    fun theReadReceiptSwitchShowsOnlyWhenItsFeatureIsOn() {
        AppServer.shared.register("s2")
        val model = model("s2")
        // Without the readreceipt feature, this tap leaves the server's settings at their
        // defaults. With the feature, the same row turns read receipts off.
        tap(NotificationMenuLambda(model.state.value.settings!!, model, model.state, 0), 2)
        assertEquals(UserSettings(), AppServer.shared.settings("s2"))
        tap(NotificationMenuLambda(model.state.value.settings!!, model, model.state, 0), 2, setOf("readreceipt"))
        assertFalse(AppServer.shared.settings("s2").sendReadReceipts)
    }

    @Test
    fun loadMoreReadsTheNextPageOfAccountEvents() {
        AppServer.shared.register("s3")
        val model = model("s3")
        // Changing a setting before loading gives the account the two events expected below.
        SettingToggleLambda(model, 6).invoke(false)
        tap(DataUsageMenuLambda(model, model.state), 0)
        assertEquals(listOf("注册账号", "修改设置"), model.state.value.events)
        tap(DataUsageMenuLambda(model, model.state), 0)
        // A second tap adds nothing, so the list stays at two.
        assertEquals(2, model.state.value.events.size)
    }

    @Test
    fun theMenuLinksOpenTheirPagesAndTheAccountActionsAskForConfirmation() {
        AppServer.shared.register("s4")
        val model = model("s4")
        // Each index and row lead to one outcome: index 3 row 1 opens GENERAL and index 2 row 0
        // opens NOTIFICATIONS. Indexes 4 and 0 set a confirmation instead.
        tap(ProfileMenuLambda(model, 3), 1)
        assertEquals(ProfileDestination.GENERAL, model.state.value.destination)
        tap(ProfileMenuLambda(model, 2), 0)
        assertEquals(ProfileDestination.NOTIFICATIONS, model.state.value.destination)
        tap(ProfileMenuLambda(model, 4), 0)
        assertEquals(ProfileConfirmation.LOGOUT, model.state.value.confirming)
        tap(ProfileMenuLambda(model, 0), 0)
        assertEquals(ProfileConfirmation.REVOKE_OTHER_DEVICES, model.state.value.confirming)
    }

    @Test
    fun anUnknownAccountShowsTheErrorAndNoSettingsToChange() {
        val model = model("nobody")
        // For an unregistered id, the error text is already in state right after construction.
        assertEquals("设置加载失败", model.state.value.error)
        tap(DataUsageMenuLambda(model.state, model), 0)
        // With no settings loaded, the tap changes nothing and no update starts.
        assertNull(model.state.value.settings)
        assertFalse(model.state.value.updatingSettings)
    }
}
