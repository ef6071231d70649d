/*
 * Drives FriendActionRunner through a friend request, acceptance, opening a chat and removal,
 * using two view models logged in as users registered on the shared AppServer. After each action
 * the main looper is idled, so the work the model posts there has finished before the asserts read
 * its state. The kind number picks the action, and the FriendItem carries the user ids involved.
 */
package app.chat.ui

import app.chat3.clientOf
import app.chat3.viewModelWith
import android.os.Looper
import app.chat3.AppViewModel
import app.chat3.OlderHistoryState
import app.group.FriendItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class FriendActionRunnerTest {
    /**
     * Runs every task queued on Robolectric's main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Login completes on the looper, so the looper is idled before the model is used.
     */
    private fun model(userId: String) = viewModelWith(clientOf(userId)).also { it.login(); idle() }

    private fun run(model: AppViewModel, item: FriendItem, kind: Int) {
        FriendActionRunner(model, item, kind).invoke()
        idle()
    }

    @Test
    fun aRequestIsAcceptedOpenedAsAChatAndEnded() {
        for (id in listOf("fa-1", "fa-2")) AppServer.shared.register(id)
        val asker = model("fa-1")
        val other = model("fa-2")
        // Kind 2 sends a request to the item's first user id.
        run(asker, FriendItem("fa-2", "fa-1", "fa-2", "", null, null), 2)
        assertEquals("好友申请已发送，等对方通过", asker.friendRequestNotice.value)
        // Kind 4 accepts the pending request, adding fa-1 to the model's friend list.
        run(other, FriendItem("fa-1", "fa-1", "fa-2", "", null, null), 4)
        assertEquals(listOf("fa-1"), other.friends.value)
        assertEquals("fa1", other.peerTracker.current.first)
        // Kind 0 opens the single chat, whose conversation id joins both user ids.
        run(other, FriendItem("fa-1", "fa-1", "fa-2", "", null, null), 0)
        assertEquals("single:fa-1:fa-2", (other.olderHistory.value as OlderHistoryState).conversationId)
        // Kind 1 ends the friendship on the server and in the model.
        run(other, FriendItem("fa-1", "fa-1", "fa-2", "", null, null), 1)
        assertEquals(emptyList<String>(), AppServer.shared.friends("fa-1"))
        assertEquals(emptyList<String>(), other.friends.value)
    }

    @Test
    fun aRejectedUserIsAskedAgainWithTheRequestsNoteAndAcceptingNoRequestFails() {
        for (id in listOf("fa-3", "fa-4")) AppServer.shared.register(id)
        val asker = model("fa-3")
        // Kind 3 sends the request again, this time with the note carried by the item.
        run(asker, FriendItem("fa-4", "fa-3", "fa-4", "  ", "123", "还记得我吗"), 3)
        assertEquals("好友申请已发送，等对方通过", asker.friendRequestNotice.value)
        val other = model("fa-4")
        run(other, FriendItem("fa-3", "fa-3", "fa-4", "", null, null), 4)
        // A second acceptance finds no request left and reports that as a notice, while the friend
        // list stays as it was.
        run(other, FriendItem("fa-3", "fa-3", "fa-4", "", null, null), 4)
        assertEquals("no friend request from fa-3", other.notice.value)
        assertEquals(listOf("fa-3"), other.friends.value)
    }
}
