/*
 * Keeps the recall candidates sent from another client than the given one.
 */
package app.chat.ui

import app.group.RecallItem

class PageFilter(private val clientId: String, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as RecallItem).clientId != clientId
}
