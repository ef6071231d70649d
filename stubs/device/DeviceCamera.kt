/*
 * Stand-in for the device's camera, which LiveKit/WebRTC's capturer drives in the app and which is
 * not served: it points at one of the cameras and hands out a blank frame from it, or fails when
 * the device has no camera.
 */
package device

import app.group.CameraError
import app.group.CameraFrame
import app.group.CameraTarget
import app.group.FrameSource

class DeviceCamera(private val hasCamera: Boolean) : FrameSource {
    @Volatile
    var facing = CameraTarget.FRONT

    override fun capture(): Result<CameraFrame> =
        if (hasCamera) Result.success(CameraFrame(facing, 640, 480))
        else Result.failure(CameraError(12, "camera_unavailable", "This device has no camera", null))
}
