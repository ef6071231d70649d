/*
 * Coroutine body that asks the host callbacks to refresh the item at the stored position.
 */
package app.editor

import app.chat.ui.ViewModelCallbacks
import kotlinx.coroutines.CoroutineScope

private class RefreshAction(
    private val host: ViewModelCallbacks,
    private val position: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        host.refresh(position)
    }
}
