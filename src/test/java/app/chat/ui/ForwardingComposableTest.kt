/*
 * Renders ForwardingComposable around a fixed-size text block under a light Material colour scheme
 * and samples one pixel near the top-left corner. It checks that each kind number selects its own
 * container colour from that scheme.
 */
package app.chat.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test

class ForwardingComposableTest {
    private val scheme = androidx.compose.material3.lightColorScheme()

    private fun cornerColour(kind: Int): Int {
        // The block is a composable lambda with a ColumnScope receiver, so it can be cast to the
        // ComposableLambda the class takes.
        val block: @Composable ColumnScope.() -> Unit = { Text("内容", Modifier.width(100.dp).height(40.dp)) }
        val container = ForwardingComposable(block as ComposableLambda, 0, kind)
        val scene = ImageComposeScene(200, 100, Density(1f), content = { MaterialTheme(scheme) { container.invoke(currentComposer, 0) } })
        try {
            // Pixel (2, 2) is read as the container's colour, on the assumption that no text is
            // drawn there. The scene is closed even if rendering fails.
            return Bitmap.makeFromImage(scene.render()).getColor(2, 2)
        } finally {
            scene.close()
        }
    }

    @Test
    fun eachKindPutsTheContentOnItsOwnContainerColour() {
        // Kinds 0 to 3 map, in order, to the primary, secondary and error containers and then the
        // plain surface.
        assertEquals(scheme.primaryContainer.toArgb(), cornerColour(0))
        assertEquals(scheme.secondaryContainer.toArgb(), cornerColour(1))
        assertEquals(scheme.errorContainer.toArgb(), cornerColour(2))
        assertEquals(scheme.surface.toArgb(), cornerColour(3))
    }
}
