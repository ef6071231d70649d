/*
 * Stand-ins for Compose text's key mapping and selection-handle state, which the shrinker renamed
 * into package E and merged into app.core.wrapper.ServiceWrapper; those members are internal to
 * the served Compose jars. Keys are Android key codes, the form in which Compose compares them.
 */
package E

import android.view.KeyEvent

object A0_2 {
    @JvmField val c: Long = KeyEvent.KEYCODE_C.toLong()
    @JvmField val h: Long = KeyEvent.KEYCODE_H.toLong()
    @JvmField val i: Long = KeyEvent.KEYCODE_DPAD_LEFT.toLong()
    @JvmField val j: Long = KeyEvent.KEYCODE_DPAD_RIGHT.toLong()
    @JvmField val k: Long = KeyEvent.KEYCODE_DPAD_UP.toLong()
    @JvmField val l: Long = KeyEvent.KEYCODE_DPAD_DOWN.toLong()
    @JvmField val o: Long = KeyEvent.KEYCODE_MOVE_HOME.toLong()
    @JvmField val p: Long = KeyEvent.KEYCODE_MOVE_END.toLong()
    @JvmField val s: Long = KeyEvent.KEYCODE_V.toLong()
    @JvmField val t: Long = KeyEvent.KEYCODE_X.toLong()
}

enum class d0_2 { Cursor, Selection }

/** Maps a key event to a command code; 0 means none. */
interface h0_2 {
    fun v(keyEvent: KeyEvent): Int
}
