/*
 * What the profile and settings screens show: the account's settings (null until loaded), its
 * event log so far, whether a change or a further page is on its way, and the last error.
 */
package app.settings

import app.group.UserSettings

data class ProfileUiState(
    @JvmField val settings: UserSettings? = null,
    @JvmField val updatingSettings: Boolean = false,
    @JvmField val events: List<String> = emptyList(),
    @JvmField val loadingMoreEvents: Boolean = false,
    @JvmField val error: String? = null,
)
