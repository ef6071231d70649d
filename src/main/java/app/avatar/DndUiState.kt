/*
 * What the do-not-disturb setting shows: the setting once known, whether a change is being saved,
 * and the last error.
 */
package app.avatar

data class DndUiState(val enabled: Boolean? = null, val saving: Boolean = false, val error: String? = null)
