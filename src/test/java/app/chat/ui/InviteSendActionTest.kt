/*
 * Checks InviteSendAction, which adds the picked users to a group through the view model and then
 * clears the dialog state it was given. The dialog's pending key, picked users, loading flag and
 * error are plain mutable states shared by the test and the action. The key 7 given to the action
 * has to match the pending value for anything to be sent.
 */
package app.chat.ui

import app.chat3.clientOf
import app.chat3.viewModelWith
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.chat3.AppViewModel
import app.group.GroupInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class InviteSendActionTest {
    private val group = "group:invite"
    private val pending = mutableStateOf<Any?>(7L)
    private val picked = mutableStateOf(listOf<String>())
    private val loading = mutableStateOf(false)
    private val error = mutableStateOf<String?>(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun model(loggedIn: Boolean) = viewModelWith(clientOf("iv-owner")).also { if (loggedIn) it.login(); idle() }

    private fun invite(model: AppViewModel, vararg users: String) {
        picked.value = users.toList()
        InviteSendAction(GroupInfo(group, "群"), model, pending, 7L, picked, loading, error).invoke()
        idle()
    }

    @Test
    fun thePickedUsersJoinTheGroupOnceTheSessionIsReady() {
        for (id in listOf("iv-owner", "iv-1", "iv-2")) AppServer.shared.register(id)
        // The owner's first message to the group id creates the group with the owner as its only
        // member.
        AppServer.shared.sendMessage("iv-owner", group, "建群")
        // Without a logged-in session the invite sends nothing, so the group keeps its single
        // member.
        invite(model(loggedIn = false), "iv-1")
        assertEquals(1, AppServer.shared.groupMembers("iv-owner", group, 0, 10).size)
        val model = model(loggedIn = true)
        invite(model, "iv-1", "iv-2")
        // Both invited users are now listed alongside the owner.
        assertEquals(listOf("iv-1", "iv-2", "iv-owner"), AppServer.shared.groupMembers("iv-owner", group, 0, 10))
        // On success the picked list, the pending key and the loading flag are all reset, and the
        // model keeps no in-flight invite key.
        assertEquals(emptyList<String>(), picked.value)
        assertNull(pending.value)
        assertFalse(loading.value)
        assertEquals(emptySet<Any>(), model.pendingInviteKeys)
    }

    @Test
    fun aFailedInviteShowsWhyAndAStaleDialogSendsNothing() {
        for (id in listOf("iv-owner", "iv-3")) AppServer.shared.register(id)
        AppServer.shared.sendMessage("iv-owner", group, "建群")
        val model = model(loggedIn = true)
        invite(model, "iv-ghost")
        // An unknown user fails the invite, the server's reason is shown as the error, and the
        // pending key is cleared.
        assertEquals("no user iv-ghost", error.value)
        assertNull(pending.value)
        // The dialog now holds key 8 while the action still carries 7, so the invite is ignored
        // and the picked users stay.
        pending.value = 8L
        invite(model, "iv-3")
        assertEquals(listOf("iv-3"), picked.value)
        assertFalse(AppServer.shared.groupMembers("iv-owner", group, 0, 10).contains("iv-3"))
    }
}
