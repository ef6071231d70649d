/*
 * The chat server API that the view model and its screens talk to; ChatClient is the app's
 * implementation. withConfig gives the client of the same account bound to another environment.
 */
package app.chat2

import app.group.FriendRequestResult
import app.group.PageInfo
import app.group.UserSettings

interface ChatApi {
    /** The client to use; callers check it as a Result's value, which a failure would be. */
    fun withConfig(environmentId: String): Any?

    /** The user's do-not-disturb setting as the server has it. */
    suspend fun syncSetting(userId: String): Result<DndSetting>

    suspend fun updateSetting(userId: String, enabled: Boolean): Result<DndSetting>

    /** The user's notification, privacy and data-usage settings. */
    suspend fun userSettings(userId: String): Result<UserSettings>

    suspend fun saveUserSettings(userId: String, settings: UserSettings): Result<UserSettings>

    /** Up to count of the user's account events, oldest first, starting at from. */
    suspend fun accountEvents(userId: String, from: Int, count: Int): Result<List<String>>

    /** Asks userId to be the client account's friend, with message; its status says if they are now. */
    suspend fun sendFriendRequest(userId: String, message: String): Result<FriendRequestResult>

    /** Lets userId's pending friend request through. A failed call throws. */
    suspend fun acceptFriendRequest(userId: String)

    /** Ends the friendship with userId on both sides. A failed call throws. */
    suspend fun deleteFriend(userId: String)

    /** The ids of the client account's friends. */
    suspend fun friends(): Result<List<String>>

    /**
     * Sends text into the conversation as the client account and returns the message kept; a send
     * repeated with the same nonce keeps one message. A failed call throws.
     */
    suspend fun sendMessage(conversationId: String, text: String, nonce: String): PageItem

    /** Up to count messages before the given time (the latest when null), oldest first. A failed call throws. */
    suspend fun messagesBefore(conversationId: String, before: Long?, count: Int): List<PageItem>

    suspend fun recallMessage(messageId: String): Result<Unit>

    /** The states of the conversation's messages sent from since to until. A failed call throws. */
    suspend fun messageStates(conversationId: String, since: Long, until: Long): List<MessageStateDto>

    /** The bytes of uploaded media. A failed call throws. */
    suspend fun downloadMedia(mediaId: String): ByteArray

    /** The client account's conversations, latest message first. A failed call throws. */
    suspend fun conversations(): List<PageInfo>

    /** Up to count of the group's member ids from index from, in id order. A failed call throws. */
    suspend fun groupMembers(groupId: String, from: Int, count: Int): List<String>

    /** Brings the users into the group. A failed call throws. */
    suspend fun inviteToGroup(groupId: String, userIds: List<String>)

    /** The client of accountId; callers check it as a Result's value, which a failure would be. */
    fun clientFor(accountId: String): Any?

    /** The account this client is bound to, or null for none. */
    fun boundAccount(): String?

    /** Lets userId into the group, or turns the request down. A failed call throws. */
    suspend fun handleJoinRequest(groupId: String, userId: String, approve: Boolean)

    /** Starts a session of the client account; the result is its start time. */
    suspend fun login(): Result<Long>

    /**
     * The status of the client account's session that started at since: "active", or
     * "logged_in_elsewhere" once a later login ended it. A failed call throws.
     */
    suspend fun accountStatus(since: Long): String
}

data class DndSetting(val enabled: Boolean)
