/*
 * State the settings screens share: the permission state they last read.
 */
package app.group

import app.settings.PermissionState
import kotlinx.coroutines.flow.MutableStateFlow

object SharedState {
    @JvmField
    val flow = MutableStateFlow<PermissionState?>(null)
}
