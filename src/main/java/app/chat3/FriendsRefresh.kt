/*
 * Reading the account's friends into the view model: failures show their error and keep the
 * friends shown before.
 */
@file:JvmName("FriendsRefresh")

package app.chat3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun refresh(viewModel: AppViewModel, force: Boolean) {
    val running = viewModel.refreshJob
    if (running != null && running.isActive) {
        if (!force) return
        running.cancel()
    }
    viewModel.refreshJob = viewModel.viewModelScope.launch {
        viewModel.api.friends()
            .onSuccess { viewModel.friends.value = it }
            .onFailure { viewModel.showError(it) }
    }
}
