/*
 * Names the conversation a call notification belongs to, within its origin.
 */
package app.call.model

data class ConversationKey(val origin: CallOrigin, val id: Long)
