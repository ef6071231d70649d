/*
 * One message on a chat page, as MessageValue carries it: its id, conversation, sender, text and
 * time in milliseconds, and whether its sender recalled it (a recalled message keeps no text).
 */
package app.chat2

data class PageItem(
    val id: String,
    val conversationId: String,
    val senderId: String,
    val text: String,
    val time: Long,
    val recalled: Boolean = false,
)
