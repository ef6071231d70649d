/*
 * Checks how StateCallbackAction hands a state's value to a callback, with the kind choosing the
 * form. The forms are trimmed text, raw text, a whole number, the value itself, a closer that
 * clears the state, and a flag passed after clearing it.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StateCallbackActionTest {
    private fun pass(state: MutableState<*>, kind: Int): Any? {
        var passed: Any? = null
        StateCallbackAction({ value: Any? -> passed = value }, state, kind).invoke()
        return passed
    }

    @Test
    fun eachKindHandsOnTheStatesValueInItsOwnForm() {
        assertEquals("群公告", pass(mutableStateOf("  群公告 "), 0))
        assertEquals("  群公告 ", pass(mutableStateOf("  群公告 "), 3))
        // The float -1.5f arrives as the Int -1.
        assertEquals(-1, pass(mutableStateOf(-1.5f), 2))
        val dialog = mutableStateOf<Any?>("成员")
        assertEquals("成员", pass(dialog, 6))
        (pass(dialog, 5) as () -> Unit).invoke()
        assertNull(dialog.value)
        dialog.value = "成员"
        // Kind 7 passes true and clears the state itself.
        assertEquals(true, pass(dialog, 7))
        assertNull(dialog.value)
    }
}
