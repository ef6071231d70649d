/*
 * Checks that ExpandedStateReset clears the screen's overlay only when the panel is expanded and
 * showing a detail or a selection. Each case starts from a fresh ScreenState that holds an
 * overlay, runs the effect once inside runBlocking, and returns the overlay that remains.
 */
package app.chat.ui

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import panel.PanelMode
import panel.PanelState
import screen.ScreenState

class ExpandedStateResetTest {
    @Suppress("UNCHECKED_CAST")
    private fun overlayAfter(panel: PanelState): Any? {
        val screen = ScreenState().apply { overlay.value = "image viewer" }
        runBlocking { launch(block = ExpandedStateReset(screen, mutableStateOf(panel), null) as suspend CoroutineScope.() -> Unit) }
        return screen.overlay.value
    }

    @Test
    fun theOverlayClosesOnlyWhenTheExpandedPanelShowsSomething() {
        assertNull(overlayAfter(PanelState(PanelMode.EXPANDED, detail = "location")))
        assertNull(overlayAfter(PanelState(PanelMode.EXPANDED, selection = 3)))
        // An expanded panel with nothing shown, or a collapsed panel with a detail, leaves the
        // overlay in place.
        assertEquals("image viewer", overlayAfter(PanelState(PanelMode.EXPANDED)))
        assertEquals("image viewer", overlayAfter(PanelState(PanelMode.COLLAPSED, detail = "location")))
    }
}
