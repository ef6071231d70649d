/*
 * A chat event that RecallEvent carries: the message it concerns.
 */
package app.chat2

data class ChatEvent(val messageId: String)
