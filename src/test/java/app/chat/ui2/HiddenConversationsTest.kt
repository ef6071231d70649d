/*
 * Checks that hidden conversations are stored per user id and survive a restart. Each is a map
 * from conversation id to a Long. The test reads them back after the in-memory cache is emptied. A
 * null user, an unknown user and an entry whose value is not a number each read as an empty map.
 */
package app.chat.ui2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HiddenConversationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun hiddenConversationsArePerUserAndSurviveARestart() {
        HiddenConversations.saveHiddenConversations(context, "u1", mapOf("c1" to 5L))
        // Emptying the cache makes the next read go to the stored preferences, as it would after a
        // process restart.
        HiddenConversations.cache.clear()
        assertEquals(mapOf("c1" to 5L), HiddenConversations.getHiddenConversations(context, "u1"))
        assertEquals(emptyMap<String, Long>(), HiddenConversations.getHiddenConversations(context, "u2"))
        assertEquals(emptyMap<String, Long>(), HiddenConversations.getHiddenConversations(context, null))
    }

    @Test
    fun anUnreadableEntryGivesAnEmptyMap() {
        // Writes the raw entry straight into the preferences with a string where a number belongs.
        // commit makes the write synchronous, so the read that follows sees it.
        context.getSharedPreferences("xdt_hidden_conversations", 0).edit().putString("u3", "{\"c1\":\"soon\"}").commit()
        assertEquals(emptyMap<String, Long>(), HiddenConversations.getHiddenConversations(context, "u3"))
    }
}
