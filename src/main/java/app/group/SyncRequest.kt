/*
 * A message sync's window: the messages sent from since to until, in milliseconds.
 */
package app.group

data class SyncRequest(@JvmField val since: Long, @JvmField val until: Long)

/** What a message sync found: the messages' states, and how many recalls it applied. */
data class SyncResponse(@JvmField val states: List<app.chat2.MessageStateDto>, @JvmField val recalls: Int)
