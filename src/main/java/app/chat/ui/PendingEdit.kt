/*
 * A sent message the user is editing in the chat input: its id and the text it had.
 */
package app.chat.ui

data class PendingEdit(val messageId: String, val originalText: String)
