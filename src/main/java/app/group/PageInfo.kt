/*
 * One row of the chat list: a group or a direct chat, with what the row shows, and whether its
 * input offers @mentions (a group's does).
 */
package app.group

data class PageInfo(
    val id: String,
    val isGroup: Boolean,
    val groupId: String?,
    val peerUserId: String?,
    val title: String,
    val subtitle: String?,
    val muted: Boolean,
    val pinned: Boolean,
    @JvmField val allowMention: Boolean = isGroup,
)
