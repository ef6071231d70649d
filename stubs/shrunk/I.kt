/*
 * Stand-ins for Compose's text selection manager, which the shrinker renamed into package I and
 * merged into app.core.wrapper.ServiceWrapper; those members are internal to the served Compose
 * jars. The manager keeps the field's value, the handle shown and whether the toolbar shows.
 */
package I

import E.d0_2
import T0.A_2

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

class p0_2(@JvmField var value: A_2, @JvmField val editable: Boolean) {
    @JvmField var d: Layout? = null
    @JvmField var j: Toolbar? = null
    @JvmField var m: Long = 0
    @JvmField var r: Int = -1
    @JvmField var handle: d0_2? = null
    @JvmField var showToolbar = false

    fun j(): Boolean = editable
    fun l(): A_2 = value

    fun h(show: Boolean) {
        showToolbar = show
    }

    fun r(state: d0_2) {
        handle = state
    }

    companion object {
        /**
         * Puts the cursor at the text offset nearest to position and returns the selection as a
         * packed (start, end) pair.
         */
        @JvmStatic
        fun c(manager: p0_2, value: A_2?, position: Long, forward: Boolean, adjustStart: Boolean, adjustment: t_2?, wordBased: Boolean): Long {
            val text = (value ?: manager.value).a.a
            val offset = position.coerceIn(0L, text.length.toLong())
            manager.value = A_2(N0.f_2(text, null, 6), offset)
            return (offset shl 32) or offset
        }
    }
}
