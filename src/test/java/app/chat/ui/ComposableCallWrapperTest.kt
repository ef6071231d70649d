/*
 * Renders ComposableCallWrapper in its two forms, an action row with a title and subtitle and an
 * icon button, and taps each one while enabled and while disabled. Each tap counts how often the
 * onClick passed in runs.
 */
package app.chat.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposableCallWrapperTest {
    /**
     * A 24 dp vector filled with a black triangle; the test only needs something the icon button
     * can draw.
     */
    private val icon = ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .path(fill = SolidColor(Color.Black)) { moveTo(0f, 0f); lineTo(24f, 0f); lineTo(24f, 24f); close() }
        .build()

    /**
     * Builds the control around a counting callback and renders it in a 300 by 120 scene. It then
     * presses and releases at (20, 20), which the test relies on falling inside either control,
     * and returns the count. The scene is closed even if an event throws.
     */
    private fun tap(button: (onClick: () -> Unit) -> ComposableCallWrapper): Int {
        var clicks = 0
        val wrapper = button { clicks++ }
        val scene = ImageComposeScene(300, 120, content = { wrapper.invoke(currentComposer, 0) })
        try {
            scene.render()
            scene.sendPointerEvent(PointerEventType.Press, Offset(20f, 20f))
            scene.sendPointerEvent(PointerEventType.Release, Offset(20f, 20f))
            scene.render()
        } finally {
            scene.close()
        }
        return clicks
    }

    @Test
    fun anEnabledActionOrIconButtonTakesATapAndADisabledOneDoesNot() {
        val rowIcon: (Any?, Any?) -> Unit = { _, _ -> }
        // The same class takes either text plus a row icon or an image vector with a description
        // and null, selected by the argument types.
        assertEquals(1, tap { ComposableCallWrapper("清空聊天记录", "不可恢复", rowIcon, true, it, 0, 0) })
        assertEquals(0, tap { ComposableCallWrapper("清空聊天记录", "不可恢复", rowIcon, false, it, 0, 0) })
        assertEquals(1, tap { ComposableCallWrapper(icon, "静音", null, true, it, 0, 4) })
        assertEquals(0, tap { ComposableCallWrapper(icon, "静音", null, false, it, 0, 4) })
    }
}
