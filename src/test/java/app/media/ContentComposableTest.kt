/*
 * Renders one ContentComposable section in a 300 by 300 scene at density 1, so one dp is one
 * pixel. It taps the section at a given height and returns what the click callback received, with
 * the kind argument picking the section.
 */
package app.media

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.Density
import app.group.GroupModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentComposableTest {
    private val group = GroupModel("group:g", "周末爬山", "", listOf("u1", "u2"))

    // Rows are 48 px high; the members' section starts with its title.
    private fun tap(kind: Int, y: Float): List<Any?> {
        val taps = mutableListOf<Any?>()
        val section = ContentComposable(group, { it: Any? -> taps += it }, 0, kind)
        val scene = ImageComposeScene(300, 300, Density(1f), content = { section.invoke(currentComposer, 0) })
        try {
            scene.render()
            scene.sendPointerEvent(PointerEventType.Press, Offset(50f, y))
            scene.sendPointerEvent(PointerEventType.Release, Offset(50f, y))
            scene.render()
        } finally {
            scene.close()
        }
        return taps
    }

    @Test
    fun theInfoRowsSayWhichFieldToEditAndTheMemberRowsWhoseTheyAre() {
        // 70 px falls in the second 48 px info row, which reports the field name announcement.
        assertEquals(listOf("announcement"), tap(0, 70f))
        // 140 px falls in the third 48 px row, which after the title is the second member, u2.
        assertEquals(listOf("u2"), tap(1, 140f))
    }
}
