/*
 * recoverGroup looks up one joined group by id and the group conversation for it on the OpenIM
 * client. It combines them into a result holding the conversation and the group details. No match,
 * or more than one match, fails with an IllegalStateException whose message names the lookup that
 * failed.
 */
package app.chat2

import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.GroupInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupRecoveryTest {
    private val client = OpenIMClient()
    private val gateway = OpenImGateway(client)

    /**
     * Every group built here shares name, owner and a member count of 4, so only the id tells them
     * apart.
     */
    private fun group(id: String) = GroupInfo().apply { groupID = id; groupName = "Team"; ownerUserID = "u1"; memberCount = 4 }

    /**
     * The type number decides whether the conversation counts as a group conversation. 3 is
     * accepted and 1 is not.
     */
    private fun conversation(groupId: String, type: Int) =
        ConversationInfo().apply { conversationID = "c-$groupId"; conversationType = type; groupID = groupId }

    /**
     * Returns the message of the IllegalStateException that recoverGroup throws. The test fails if
     * no such exception is thrown.
     */
    private fun failure(groupId: String): String? =
        assertThrows(IllegalStateException::class.java) { runBlocking { gateway.recoverGroup(groupId) } }.message

    @Test
    fun recoversTheGroupWithItsConversation() = runBlocking {
        client.groupManager.joinedGroups += listOf(group("g0"), group("g1"))
        // The conversation has no name of its own, so "Team" comes from the group record. A
        // missing extension reads as an empty string.
        client.conversationManager.conversations += conversation("g1", 3)
        val recovered = gateway.recoverGroup("g1")
        assertEquals("c-g1", recovered.conversation.conversationId)
        assertEquals("Team", recovered.conversation.name)
        assertEquals(4, recovered.details.memberCount)
        assertEquals("", recovered.details.extension)
    }

    @Test
    fun missingDuplicateOrNonGroupLookupsFail() {
        assertEquals("OpenIM group was not found", failure("g1"))
        // Two joined groups with id g1 give the same "not found" as none at all, so the lookup
        // needs exactly one match.
        client.groupManager.joinedGroups += listOf(group("g1"), group("g1"), group("g2"))
        assertEquals("OpenIM group was not found", failure("g1"))
        // g2 has a single group, but its only conversation has type 1, so the conversation lookup
        // fails instead.
        client.conversationManager.conversations += conversation("g2", 1)
        assertEquals("OpenIM group conversation was not found", failure("g2"))
    }
}
