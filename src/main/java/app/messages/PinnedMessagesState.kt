/*
 * The messages pinned in a conversation.
 */
package app.messages

class PinnedMessagesState(@JvmField val pinned: List<Any?>)
