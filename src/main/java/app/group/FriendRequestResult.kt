/*
 * A friend request between two users, with the other user's profile as the request carries it.
 */
package app.group

data class FriendRequestResult(
    val fromUserId: String,
    val toUserId: String,
    val status: String,
    val nickname: String?,
    val username: String?,
    val subtitle: String?,
) {
    /** The user on the other side from currentUserId. */
    fun otherUserId(currentUserId: String?): String = if (fromUserId == currentUserId) toUserId else fromUserId

    fun displayName(): String = NotificationHelper.displayNameOrDefault(nickname, username)
}
