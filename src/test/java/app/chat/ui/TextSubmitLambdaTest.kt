/*
 * Renders a TextSubmitLambda row with a label and a value, taps it at (40, 25) and counts how
 * often its action runs. It does this once with the row enabled and once with it disabled.
 */
package app.chat.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import org.junit.Assert.assertEquals
import org.junit.Test

class TextSubmitLambdaTest {
    private fun tap(enabled: Boolean): Int {
        var taps = 0
        // Only the third argument differs between the two runs; everything else is the same.
        val row = TextSubmitLambda("昵称", "小明", enabled, true, { taps++ }, 0, 0)
        val scene = ImageComposeScene(400, 80, content = { row.invoke(currentComposer, 0) })
        try {
            scene.render()
            scene.sendPointerEvent(PointerEventType.Press, Offset(40f, 25f))
            scene.sendPointerEvent(PointerEventType.Release, Offset(40f, 25f))
        } finally {
            scene.close()
        }
        return taps
    }

    @Test
    fun tappingAnEnabledRowRunsItsAction() {
        assertEquals(1, tap(enabled = true))
        assertEquals(0, tap(enabled = false))
    }
}
