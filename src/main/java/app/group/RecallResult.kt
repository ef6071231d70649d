/*
 * What a conversation shows of its latest recall: the preview text and, when known, its time.
 */
package app.group

data class RecallResult(val text: String, val timestamp: Long?)
