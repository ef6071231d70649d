/*
 * Tests that SettingsViewModel reads the do-not-disturb flag from the shared in-process AppServer,
 * writes a requested change back, and publishes each value it settles on. sync calls refresh,
 * joins the loadJob it started and returns the resulting DndUiState.
 */
package app.avatar

import app.account.FeatureAccount
import app.chat2.ChatClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class DndSyncTest {
    private val account = FeatureAccount("acc", "prod", "token")
    private val published = mutableListOf<Any?>()

    @Suppress("UNCHECKED_CAST")
    private fun settings(scope: CoroutineScope, userId: String): SettingsViewModel {
        // The current-user getter is a suspend lambda, cast to the plain function type the
        // constructor declares.
        val currentUser: suspend () -> String = { userId }
        return SettingsViewModel(
            account, ChatClient(account, null) { true }, currentUser as (Any?) -> Any?, scope,
            {}, null, { enabled: Any? -> published += enabled }, { true },
        )
    }

    private fun SettingsViewModel.sync(override: Boolean?): DndUiState = runBlocking {
        refresh(override)
        loadJob!!.join()
        getStateFlow().value as DndUiState
    }

    @Test
    fun theSettingIsReadThenChangedOnTheServer() = runBlocking {
        AppServer.shared.register("u1")
        val settings = settings(this, "u1")
        // refresh(null) only reads, so the server's initial false comes back. refresh(true) writes
        // the change and returns it.
        assertEquals(DndUiState(enabled = false), settings.sync(null))
        assertEquals(DndUiState(enabled = true), settings.sync(true))
        assertEquals(true, AppServer.shared.doNotDisturb("u1"))
        // published gets false from the read and then true from the change, in that order.
        assertEquals(listOf<Any?>(false, true), published)
        settings.cancel()
    }

    @Test
    fun aRefusedSyncShowsItsErrorAndStopsSaving() = runBlocking {
        // The server does not know this user, so the sync fails: the state carries an error and
        // saving is false again.
        val settings = settings(this, "nobody")
        val state = settings.sync(true)
        assertEquals("免打扰设置同步失败，请重试", state.error)
        assertFalse(state.saving)
        settings.cancel()
    }
}
