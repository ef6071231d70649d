/*
 * What the profile and settings screens show: the page that is open, the account's settings (null
 * until loaded), its event log so far, whether a change or a further page is on its way, the
 * action waiting for the user's confirmation, and the last error.
 */
package app.settings

import app.group.UserSettings

data class ProfileUiState(
    @JvmField val destination: ProfileDestination = ProfileDestination.HOME,
    @JvmField val settings: UserSettings? = null,
    @JvmField val updatingSettings: Boolean = false,
    @JvmField val events: List<String> = emptyList(),
    @JvmField val loadingMoreEvents: Boolean = false,
    @JvmField val confirming: ProfileConfirmation? = null,
    @JvmField val error: String? = null,
)

/** An action of the account that the user is asked to confirm first. */
enum class ProfileConfirmation { REVOKE_OTHER_DEVICES, LOGOUT, DELETE_ACCOUNT }
