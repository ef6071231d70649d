/*
 * A message as the recall and removal checks see it: its ids, recall count, removal, what its
 * preview shows and when it was sent.
 */
package app.group

class RecallItem(
    @JvmField val id: String?,
    @JvmField val clientId: String?,
    @JvmField val serverId: String?,
    @JvmField val recallCount: Int,
    @JvmField val removedAt: String?,
    @JvmField val removedReason: String?,
    @JvmField val type: MessageKind,
    @JvmField val content: String,
    @JvmField val extra: String?,
    @JvmField val duration: Long?,
    @JvmField val label: String?,
    @JvmField val timestamp: Long = 0L,
)
