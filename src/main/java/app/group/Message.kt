/*
 * A message as the chat screen lists it: its id, its type, and the server's key of its media, if
 * it has any.
 */
package app.group

data class Message(val id: String, @JvmField val type: MessageType, @JvmField val mediaKey: String?)
