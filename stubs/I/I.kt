/*
 * Stand-ins for Compose's text selection manager, which the shrinker renamed into package I and
 * merged into app.core.wrapper.ServiceWrapper; those members are internal to the served Compose
 * jars. The manager keeps the field's value, the handle shown and whether the toolbar shows.
 */
package I

import E.d0_2
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** How a selection snaps to characters, words or paragraphs. */
class t_2

/** Mouse selection: a press at a position, and a drag extending it. */
interface m_2 {
    fun c(position: Long, playerSetting: t_2?): Boolean
    fun q(seekTimeMs: Long, playerSetting: t_2?): Boolean
}

/** The laid-out text, present once the field has been measured. */
class Layout(@JvmField val coordinates: Any?) {
    fun d(): Any? = coordinates
}

/** The toolbar of copy and paste actions. */
class Toolbar {
    @JvmField
    var shown = true

    fun b() {
        shown = false
    }
}

class p0_2(@JvmField var value: TextFieldValue, @JvmField val editable: Boolean) {
    @JvmField var d: Layout? = null
    @JvmField var j: Toolbar? = null
    @JvmField var m: Long = 0
    @JvmField var r: Int = -1
    @JvmField var handle: d0_2? = null
    @JvmField var showToolbar = false

    fun j(): Boolean = editable
    fun l(): TextFieldValue = value

    fun h(show: Boolean) {
        showToolbar = show
    }

    fun r(state: d0_2) {
        handle = state
    }

    companion object {
        /** Puts the cursor at the text offset nearest to position and returns the selection. */
        @JvmStatic
        fun c(manager: p0_2, value: TextFieldValue?, position: Long, forward: Boolean, adjustStart: Boolean, adjustment: t_2?, wordBased: Boolean): TextRange {
            val text = (value ?: manager.value).text
            val offset = position.coerceIn(0L, text.length.toLong()).toInt()
            manager.value = TextFieldValue(text, TextRange(offset))
            return TextRange(offset)
        }
    }
}
