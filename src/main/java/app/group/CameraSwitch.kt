/*
 * Switching a video call between the device's cameras. CameraController lets one switch run at a
 * time, says whether the camera is on and captures a frame through its frame source, the device's
 * camera. CameraSession follows the call's camera: awaitReady suspends until the call's video is
 * flowing, and finishSwitch moves the call to the target only when the captured frame came from it.
 */
package app.group

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

class CameraController(@JvmField val frameSource: FrameSource) {
    @JvmField
    val mutex = Mutex()

    /** Written and read under the session's lock. */
    @JvmField
    var cameraEnabled = true
}

/** The device's camera: capture gives a frame from the camera it is using now. */
interface FrameSource {
    fun capture(): Result<CameraFrame>
}

/** A captured frame and the camera it came from. */
data class CameraFrame(val target: CameraTarget, val width: Int, val height: Int)

enum class CameraTarget { FRONT, BACK }

class CameraError(val code: Int, val reason: String, message: String, cause: Throwable?) : Exception(message, cause)

sealed interface SwitchOutcome

data class SwitchSucceeded(val value: CameraTarget) : SwitchOutcome

data object SwitchFailed : SwitchOutcome

data object SwitchNotObserved : SwitchOutcome

class CameraSession {
    @JvmField
    val lock = Any()
    private val flowing = MutableStateFlow(false)

    var camera = CameraTarget.FRONT
        private set

    fun start() {
        flowing.value = true
    }

    fun stop() {
        flowing.value = false
    }

    suspend fun awaitReady(target: CameraTarget) {
        flowing.first { it }
    }

    /** A switch that did not happen, or that finished after the video stopped, failed. */
    fun finishSwitch(target: CameraTarget, switched: Boolean, frame: CameraFrame?): SwitchOutcome = synchronized(lock) {
        when {
            !switched || !flowing.value -> SwitchFailed
            frame?.target != target -> SwitchNotObserved
            else -> {
                camera = target
                SwitchSucceeded(target)
            }
        }
    }

    companion object {
        fun switchError() = CameraError(12, "camera_switch_failed", "The camera switch failed", null)
    }
}
