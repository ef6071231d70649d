/*
 * Renders a call panel for a connected call into an off-screen image, finds the hang-up button by
 * its exact fill colour and taps it. It then checks that the hang-up callback ran exactly once.
 */
package app.call

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import app.call.model.CallState
import app.call.model.CallStatus
import app.group.CameraManager
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallPanelTest {
    @Test
    fun theHangUpButtonEndsTheCall() {
        var hangUps = 0
        val panel = CallPanelRenderer(
            CallState(callId = "c1", status = CallStatus.CONNECTED), CameraManager(RuntimeEnvironment.getApplication()),
            {}, { hangUps++ }, "张三", "语音通话", 0, 0,
        )
        val scene = ImageComposeScene(400, 300, content = { panel.invoke(currentComposer, 0) })
        try {
            val bitmap = Bitmap.makeFromImage(scene.render())
            // Scans row by row, left to right, so the match is the top-left pixel of the first
            // area in that colour. first throws if no pixel has that colour, which fails the test
            // before any tap is sent.
            val red = (0 until 300).flatMap { y -> (0 until 400).map { x -> x to y } }
                .first { (x, y) -> bitmap.getColor(x, y) == 0xFFD32F2F.toInt() }
            // Tapping 4 px in from that corner puts the press inside the button rather than on its
            // anti-aliased edge.
            val tap = Offset(red.first + 4f, red.second + 4f)
            scene.sendPointerEvent(PointerEventType.Press, tap)
            scene.sendPointerEvent(PointerEventType.Release, tap)
            assertEquals(1, hangUps)
        } finally {
            scene.close()
        }
    }
}
