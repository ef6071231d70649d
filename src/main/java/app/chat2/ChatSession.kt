/*
 * A conversation as opened in one session of the view model: a reload that finishes after the
 * session changed is not shown.
 */
package app.chat2

data class ChatSession(val conversationId: String, val sessionId: Long)

/** The messages a reload has gathered so far, oldest first. */
class ChatSnapshot(@JvmField val messages: MutableList<PageItem> = ArrayList())
