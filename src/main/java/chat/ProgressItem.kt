/*
 * A transfer's progress as a message shows it: its status, the share done from 0 to 1, and the
 * line of text under it.
 */
package chat

data class ProgressItem(val status: ProgressStatus, val progress: Float, val text: String) {
    companion object {
        @JvmStatic
        fun update(item: ProgressItem, status: ProgressStatus, progress: Float, text: String) =
            item.copy(status = status, progress = progress, text = text)
    }
}

enum class ProgressStatus { WAITING, RUNNING, DONE, FAILED }
