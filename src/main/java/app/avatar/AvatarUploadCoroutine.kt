/*
 * Runs the upload flow for the current chat session. If a session key exists and the view model's
 * optional handler returns a binding, a BindSessionTask is launched in the view model's scope. The
 * function then refreshes pending state, waits for any pending task, and finally sets the loading
 * flag to true.
 */
package app.avatar

import app.chat3.BindSessionTask
import app.chat3.ChatDefaults
import app.chat3.ChatViewModel
import app.chat3.SessionCallback
import app.chat3.currentSessionKey
import app.chat3.refreshPendingState
import app.task.RunPendingTask

suspend fun avatarUploadCoroutine(
    viewModel: ChatViewModel,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
) {
    val defaultKeys = ChatDefaults.defaultKeys
    val sessionKey = currentSessionKey(viewModel)
    if (sessionKey != null) {
        // The handler is optional; only bind the session when it hands back a binding.
        val binding = viewModel.sessionHandler?.invoke(sessionKey, SessionCallback(viewModel, sessionKey, 12))
        if (binding != null) {
            viewModel.launchInScope(BindSessionTask(binding, viewModel, sessionKey, null))
        }
    }

    refreshPendingState(viewModel)

    // Wait for any pending task to finish before reporting completion.
    val pending = viewModel.pendingTask.value
    // The pending task is read only once, so a task set after this read is not waited for.
    if (pending != null) {
        // join suspends until the launched RunPendingTask finishes, so the loading flag changes
        // only after it.
        pending.launch(RunPendingTask(pending, null)).join()
    }

    loadingState.value = true
}
