/*
 * Names the conversation a loaded History page belongs to.
 */
package app.chat2

data class PageRef(val conversationId: String)
