/*
 * Runs view models against the in-process AppServer. Login starts a poll on the main looper that
 * checks whether the session is still current. A later login by the same user on another model
 * ends the earlier session at its next poll. An unknown user is refused with a notice.
 */
package app.chat3

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    private fun model(userId: String) = viewModelWith(clientOf(userId))

    /**
     * Advances the paused main looper by exactly one poll interval, so each call runs one poll.
     */
    private fun waitOnePoll() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(POLL_INTERVAL_MS))

    @Test
    fun aLaterLoginElsewhereEndsTheEarlierSessionAtItsNextPoll() {
        AppServer.shared.register("p1")
        val phone = model("p1")
        phone.login()
        waitOnePoll()
        assertEquals(ConnectionState.CONNECTED, phone.connectionState.value)
        val tablet = model("p1")
        tablet.login()
        waitOnePoll()
        assertTrue(phone.loggedInElsewhere)
        assertTrue(phone.signedOut)
        assertEquals(ConnectionState.UNAVAILABLE, phone.connectionState.value)
        waitOnePoll()
        assertFalse(tablet.loggedInElsewhere)
        assertEquals(ConnectionState.CONNECTED, tablet.connectionState.value)
    }

    @Test
    fun loggingInLoadsTheAccountsChatListAndFriends() {
        for (id in listOf("l1", "l2")) AppServer.shared.register(id)
        // With friend confirmation off for l2, the request from l1 makes them friends at once,
        // which is why l2 appears in friends.
        AppServer.shared.saveSettings("l2", app.group.UserSettings(requireFriendConfirmation = false))
        AppServer.shared.sendFriendRequest("l1", "l2", "你好")
        AppServer.shared.sendMessage("l2", "single:l1:l2", "在吗")
        val model = model("l1")
        model.login()
        // idle runs every pending task without advancing time, which is enough for the login load
        // here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("single:l1:l2"), model.home.pages.value.map { it.id })
        assertEquals(listOf("l2"), model.friends.value)
    }

    @Test
    fun aPollStopsOnceItsSessionIsNoLongerCurrentAndAnUnknownAccountCannotLogIn() {
        AppServer.shared.register("p2")
        val model = model("p2")
        model.login()
        waitOnePoll()
        val account = model.account!!
        // A session is current only for its own login time: one millisecond earlier is stale.
        // After resetSession even the matching time no longer counts.
        assertTrue(AccountStatusChecks.current(model, account, model.loginTime))
        assertFalse(AccountStatusChecks.current(model, account, model.loginTime - 1))
        AppViewModel.resetSession(model, false, true, false, 0)
        assertFalse(AccountStatusChecks.current(model, account, model.loginTime))
        // The server's error text for an unknown user becomes the notice.
        val stranger = model("nobody")
        stranger.login()
        waitOnePoll()
        assertEquals("no user nobody", stranger.notice.value)
    }
}
