/*
 * Keeps the recall candidates that are not recalled yet and whose ids are none of the given ones.
 */
package filters

import app.group.NotificationHelper
import app.group.RecallItem

class IdSetFilter(private val ids: LinkedHashSet<String>, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = NotificationHelper.countMatchingIds(ids, item as RecallItem) == 2
}
