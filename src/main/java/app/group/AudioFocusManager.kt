/*
 * Keeps the one audio-focus request in force for voice playback. A lost focus abandons the request
 * and tells its owner; a transient loss that allows ducking asks it to duck.
 */
package app.group

import android.media.AudioManager
import kotlinx.coroutines.flow.MutableStateFlow

class AudioFocusManager(val focusController: FocusController) {
    val lock = Any()
    var isReleased = false
    var isEnabled = true
    var activeRequest: FocusRequest? = null
    var requestGeneration = 0L
    val outputActiveState = MutableStateFlow(false)
    private var appliedRequest: FocusRequest? = null

    fun abandon(request: FocusRequest) = synchronized(lock) {
        if (activeRequest === request) {
            activeRequest = null
            appliedRequest = null
            focusController.abandonFocus()
        }
    }

    fun onFocusChange(request: FocusRequest, change: Int) {
        when (change) {
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                abandon(request)
                request.onFocusLost()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> request.onDuck()
        }
    }

    /** Whether the request's focus is applied; null once it is no longer the active request. */
    fun isRequestApplied(request: FocusRequest): Boolean? =
        if (activeRequest === request) appliedRequest === request else null

    fun updateRequest(request: FocusRequest, applied: Boolean) {
        appliedRequest = if (applied) request else null
    }

    fun onRequestStarted(request: FocusRequest) {
        NotificationHelper.logCallMedia("focus ${request.usage} started generation=$requestGeneration")
    }
}
