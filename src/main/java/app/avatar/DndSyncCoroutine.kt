/*
 * Reads or writes a setting for the user through viewModel.protocol and publishes the resulting
 * enabled flag. A null override syncs the current value, and a non-null one updates the setting to
 * that value. Each state write is guarded by viewModel.connectivity(), which is checked again
 * after every suspension. Session-revoked or retryable API errors trigger a restart through cancel
 * and then onStart. Only the caller that flips inFlight from false to true performs that restart.
 */
package app.avatar

import app.group.ErrorCode
import app.group.SessionException
import app.chat2.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class DndSyncCoroutine(
    private val viewModel: SettingsViewModel,
    private val override: Boolean?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        state.update { (it as DndUiState).copy(saving = true, error = null) }
        try {
            @Suppress("UNCHECKED_CAST")
            val userId = (viewModel.onResult as suspend () -> String)()
            scope.ensureActive()
            if (viewModel.connectivity() as Boolean) {
                val next = override
                val result = (if (next == null) {
                    viewModel.protocol.syncSetting(userId)
                } else {
                    viewModel.protocol.updateSetting(userId, next)
                }).getOrThrow()
                scope.ensureActive()
                if (viewModel.connectivity() as Boolean) {
                    state.value = DndUiState(enabled = result.enabled)
                    viewModel.onProgress(result.enabled)
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val sessionRevoked = error is SessionException && error.code == ErrorCode.SESSION_REVOKED
            if (sessionRevoked || (error as? ApiException)?.isRetryable() == true) {
                if (viewModel.job.isActive &&
                    ((viewModel.onFinish ?: viewModel.connectivity)() as Boolean) &&
                    viewModel.inFlight.compareAndSet(false, true)
                ) {
                    viewModel.cancel()
                    viewModel.onStart()
                }
            } else if (viewModel.connectivity() as Boolean) {
                state.update { (it as DndUiState).copy(saving = false, error = "免打扰设置同步失败，请重试") }
            }
        } finally {
            // Clears saving on every exit path, including after a restart, but only when both
            // checks pass.
            if (viewModel.job.isActive && viewModel.connectivity() as Boolean) {
                state.update { (it as DndUiState).copy(saving = false) }
            }
        }
    }
}
