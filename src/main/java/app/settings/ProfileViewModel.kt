/*
 * The profile and settings screens' view model. It keeps the page that is open and the account
 * action waiting for confirmation, reads the account's settings from the server when it is made, saves one change at a time while no other is on its way, and reads the
 * account's event log a page at a time. A failed call leaves what is shown as it was and sets the
 * error.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.ChatApi
import app.group.UserSettings
import kotlinx.coroutines.launch

class ProfileViewModel(private val api: ChatApi, private val userId: String) : ViewModel() {
    @JvmField
    val state: MutableState<ProfileUiState> = mutableStateOf(ProfileUiState())

    init {
        viewModelScope.launch {
            api.userSettings(userId)
                .onSuccess { state.value = state.value.copy(settings = it) }
                .onFailure { state.value = state.value.copy(error = "设置加载失败") }
        }
    }

    fun open(destination: ProfileDestination) {
        state.value = state.value.copy(destination = destination)
    }

    fun requestRevokeOthers() = confirm(ProfileConfirmation.REVOKE_OTHER_DEVICES)

    fun requestLogout() = confirm(ProfileConfirmation.LOGOUT)

    fun requestDeleteAccount() = confirm(ProfileConfirmation.DELETE_ACCOUNT)

    private fun confirm(action: ProfileConfirmation) {
        state.value = state.value.copy(confirming = action)
    }

    /** Saves change applied to the settings shown; ignored until they are loaded or while one is saving. */
    fun updateSettings(change: (UserSettings) -> UserSettings) {
        val current = state.value.settings ?: return
        if (state.value.updatingSettings) return
        state.value = state.value.copy(updatingSettings = true)
        viewModelScope.launch {
            api.saveUserSettings(userId, change(current))
                .onSuccess { state.value = state.value.copy(settings = it, updatingSettings = false, error = null) }
                .onFailure { state.value = state.value.copy(updatingSettings = false, error = "设置保存失败，请重试") }
        }
    }

    fun loadMoreEvents() {
        if (state.value.loadingMoreEvents) return
        state.value = state.value.copy(loadingMoreEvents = true)
        viewModelScope.launch {
            api.accountEvents(userId, state.value.events.size, EVENTS_PAGE)
                .onSuccess { state.value = state.value.copy(events = state.value.events + it, loadingMoreEvents = false) }
                .onFailure { state.value = state.value.copy(loadingMoreEvents = false, error = "记录加载失败") }
        }
    }

    private companion object {
        const val EVENTS_PAGE = 20
    }
}
