/*
 * A row of the new-friends list: the other user's id, who asked whom, the remark the user gave the
 * other one, and the phone number and note that came with the request.
 */
package app.group

data class FriendItem(
    @JvmField val id: String,
    @JvmField val fromUserId: String,
    @JvmField val toUserId: String,
    @JvmField val remark: String,
    @JvmField val phone: String?,
    @JvmField val note: String?,
) {
    /** The user on the other side from currentUserId. */
    fun resolveName(currentUserId: String?): String = if (fromUserId == currentUserId) toUserId else fromUserId
}
