/*
 * Renders CallBannerRenderer in an offscreen scene and checks that one tap inside the banner calls
 * its callback exactly once.
 */
package app.call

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

class CallBannerTest {
    /**
     * Builds a filled 24 by 24 triangle, so the banner has a real vector to draw.
     */
    private val icon = ImageVector.Builder(defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .path(fill = SolidColor(Color.Black)) { moveTo(0f, 0f); lineTo(24f, 0f); lineTo(24f, 24f); close() }
        .build()

    @Test
    fun tappingTheBannerLeadsBackToTheCall() {
        var taps = 0
        // The color is the packed ULong value of Color.Red converted to Long.
        val banner = CallBannerRenderer("call-1", Color.Red.value.toLong(), icon, { taps++ }, 0)
        val scene = ImageComposeScene(320, 80, content = { banner.invoke(currentComposer, 0) })
        try {
            scene.render()
            scene.sendPointerEvent(PointerEventType.Press, Offset(30f, 20f))
            scene.sendPointerEvent(PointerEventType.Release, Offset(30f, 20f))
            scene.render()
            assertEquals(1, taps)
        } finally {
            scene.close()
        }
    }
}
