/*
 * One message on a chat page, as MessageValue carries it.
 */
package app.chat2

data class PageItem(val id: String)
