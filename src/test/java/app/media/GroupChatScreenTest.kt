/*
 * Renders the group chat screen for one registered member in a 400 by 600 scene. It taps near the
 * bottom right and then the top, and checks the view model's messages, the input state and the
 * info callback. tap idles the main looper before the next render, so work posted by a click has
 * run before the checks.
 */
package app.media

import app.chat3.clientOf
import app.chat3.viewModelWith
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.unit.Density
import app.chat2.PageItem
import app.chat3.AppViewModel
import app.group.GroupDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class GroupChatScreenTest {
    /**
     * A group whose owner, gc-1, is also its only member.
     */
    private val details = GroupDetails(
        "group:hike", "周末爬山", "gc-1", "2026-12-01T00:00:00Z", "", false, false, false, listOf("gc-1"),
        "", "", false, false, false, true, null, false, null, 0L, 0, false, null, null, null, 0, true,
        null, "", null, null, null, 0,
    )

    @Test
    fun typedTextIsSentIntoTheGroupAndTheTitleOpensItsInfo() {
        AppServer.shared.register("gc-1")
        val model = viewModelWith(clientOf("gc-1"))
        // The input starts with text, so the send tap has something to send.
        val state = GroupChatState().apply { input.value = "明早七点出发" }
        val opened = mutableListOf<Any?>()
        val screen = StateComposable(model, state, details, { it: Any? -> opened += it }, 0, 0)
        val scene = ImageComposeScene(400, 600, Density(1f), content = { screen.invoke(currentComposer, 0) })
        fun tap(x: Float, y: Float) {
            scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
            scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
            shadowOf(Looper.getMainLooper()).idle()
            scene.render()
        }
        try {
            scene.render()
            // The tap near the bottom right sends the typed text, and the tap near the top hits
            // the title, which opens the group info.
            tap(360f, 572f)
            tap(50f, 20f)
        } finally {
            scene.close()
        }
        @Suppress("UNCHECKED_CAST")
        val shown = (model.messages.value as Map<String, List<PageItem>>)["group:hike"].orEmpty()
        assertEquals(listOf("明早七点出发"), shown.map { it.text })
        // Sending also clears the input.
        assertEquals("", state.input.value)
        assertEquals(listOf<Any?>("group:hike"), opened)
    }
}
