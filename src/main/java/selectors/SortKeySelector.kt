/*
 * The keys recalls are ordered by: kind 23 their time, any other kind their server id.
 */
package selectors

import app.group.RecallItem

class SortKeySelector(@JvmField val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? {
        item as RecallItem
        return if (kind == 23) item.timestamp else item.serverId
    }
}
