/*
 * Covers group member loading and join request decisions through ViewModelCallback. Mode 0 loads
 * the members at an inclusive index range into groupMembers. Mode 1 decides a join request, but
 * only when the request's group is the one the callback was made for. A user who is not a member
 * gets a notice instead of members.
 */
package app.chat3

import android.os.Looper
import app.group.JoinRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class GroupMembersTest {
    private val owner = "gm-owner"
    private val group = "group:gm"

    /**
     * Each model loads its home list and runs pending main-looper tasks before the test uses it.
     */
    private fun model(userId: String) = viewModelWith(clientOf(userId)).also {
        it.refreshHome()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun setUpGroup(): List<String> {
        // Each of the six users posts in the group, which makes all of them members. The sorted
        // list matches the member order by index.
        val people = listOf(owner) + (1..5).map { "gm-$it" }
        for (id in people) {
            AppServer.shared.register(id)
            AppServer.shared.sendMessage(id, group, "我是 $id")
        }
        return people.sorted()
    }

    @Suppress("UNCHECKED_CAST")
    private fun AppViewModel.loaded() = (groupMembers.value as Map<String, Map<Int, String>>)[group]

    @Test
    fun theMembersInViewAreReadOnceEach() {
        val people = setUpGroup()
        val model = model(owner)
        // The range is inclusive, so 0 to 2 loads three members.
        ViewModelCallback(model, group, 0).invoke(0, 2)
        idle()
        assertEquals(mapOf(0 to people[0], 1 to people[1], 2 to people[2]), model.loaded())
        // The range overlaps the loaded 0 to 2. Afterwards indices 0 to 4 hold the first five
        // sorted members.
        ViewModelCallback(model, group, 0).invoke(1, 4)
        idle()
        assertEquals(people.take(5), (0..4).map { model.loaded()!![it] })
        // gm-stranger is registered but never posts, so it is not a member.
        val stranger = model("gm-stranger".also { AppServer.shared.register(it) })
        ViewModelCallback(stranger, group, 0).invoke(0, 2)
        idle()
        assertEquals("不是群成员", stranger.notice.value)
    }

    @Test
    fun aJoinRequestIsDecidedOnlyForAnActiveGroupAndLeavesTheListOnceDone() {
        setUpGroup()
        AppServer.shared.register("gm-new")
        AppServer.shared.requestToJoin("gm-new", group)
        val request = JoinRequest(group, "gm-new")
        val model = model(owner)
        model.joinRequests.value = listOf(request)
        // The callback's group differs from the request's group, so nothing is decided and the
        // list keeps the request.
        ViewModelCallback(model, "group:elsewhere", 1).invoke(request, true)
        idle()
        assertEquals(listOf(request), model.joinRequests.value)
        ViewModelCallback(model, group, 1).invoke(request, true)
        idle()
        assertEquals(emptyList<JoinRequest>(), model.joinRequests.value)
        // Seven members: the six original ones plus gm-new.
        assertEquals(7, AppServer.shared.groupMembers(owner, group, 0, 100).size)
        model.joinRequests.value = listOf(request)
        // Deciding the same request again fails with the server's error as the notice, and the
        // request stays listed.
        ViewModelCallback(model, group, 1).invoke(request, false)
        idle()
        assertEquals("no request from gm-new", model.notice.value)
        assertEquals(listOf(request), model.joinRequests.value)
    }
}
