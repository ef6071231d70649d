/*
 * Renders ProfileHeaderContent in an offscreen ImageComposeScene, taps inside the row and counts
 * calls to its toggle callback. One call is expected when the row is editable and none when it is
 * read-only.
 */
package app.avatar

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileHeaderTest {
    private fun tapRow(readOnly: Boolean): Int {
        var toggles = 0
        val row = ProfileHeaderContent("免打扰", true, false, readOnly, { toggles++ }, 0)
        val scene = ImageComposeScene(400, 80, content = { row.invoke(currentComposer, 0) })
        try {
            scene.render()
            // A press and a release at the same point form one tap, and the render after them lets
            // it take effect.
            scene.sendPointerEvent(PointerEventType.Press, Offset(40f, 30f))
            scene.sendPointerEvent(PointerEventType.Release, Offset(40f, 30f))
            scene.render()
        } finally {
            scene.close()
        }
        return toggles
    }

    @Test
    fun tappingTheRowTogglesUnlessItIsReadOnly() {
        assertEquals(1, tapRow(readOnly = false))
        assertEquals(0, tapRow(readOnly = true))
    }
}
