/*
 * The call's state, a chat timeline row, and a task that is waited for.
 */
package domain

enum class CallState

data class MessageRow(val id: String, val senderId: String, val text: String, val sentAt: Long)

interface PendingTask {
    suspend fun execute()
}
