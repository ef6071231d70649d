/*
 * The notification NotificationHelper last showed: its conversation, its text and whether it is
 * still up.
 */
package app.group

data class NotificationState(val conversationId: String?, val text: String?, val shown: Boolean)
