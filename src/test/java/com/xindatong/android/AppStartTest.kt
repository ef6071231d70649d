package com.xindatong.android

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import app.chat2.PageItem
import app.chat3.ConnectionState
import app.chat3.OlderHistoryState
import app.group.UserSettings
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.AppServer

/**
 * The program's start, as the README's start command runs it: MainActivity is launched for the
 * account "me", whom the server stand-in knows with a chat with "ann"; the first screen is saved as
 * target/start/first-screen.png. Tapping the chat opens its latest page; tapping the older-messages
 * row loads the page before it, and the states synced then show a message that ann recalled
 * elsewhere; tapping recall on the account's own message recalls it. The settings link opens the
 * settings groups, whose sound switch turns sound off on the server; the friends link lists ann,
 * whose chat opens from there, and whose friendship ends there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun theFirstScreenListsTheAccountsChatsAndDrivesTheOpenedOne() {
        val server = AppServer.shared
        for (id in listOf("me", "ann")) server.register(id)
        server.saveSettings("me", UserSettings(requireFriendConfirmation = false))
        server.sendFriendRequest("ann", "me", "你好")
        server.sendMessage("ann", "single:ann:me", "今晚一起吃饭吗")
        val mine = server.sendMessage("me", "single:ann:me", "好啊")
        val later = (1..19).map { server.sendMessage("ann", "single:ann:me", "第 $it 条") }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_ACCOUNT, "me")
            .putExtra(MainActivity.EXTRA_TOKEN, "token")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val model = activity.viewModel
        assertTrue(RuntimeEnvironment.getApplication() is XindatongApplication)
        assertEquals(ConnectionState.CONNECTED, model.connectionState.value)
        assertEquals(listOf("single:ann:me"), model.home.pages.value.map { it.id })

        val png = activity.show()
        File("target/start").mkdirs()
        File("target/start/first-screen.png").writeBytes(png)
        val bitmap = BitmapFactory.decodeByteArray(png, 0, png.size)
        val colours = (0 until bitmap.height step 4).flatMap { y -> (0 until bitmap.width step 4).map { x -> bitmap.getPixel(x, y) } }.toSet()
        assertTrue(colours.size > 1)

        fun tap(x: Float, y: Float) {
            activity.scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
            activity.scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
            shadowOf(Looper.getMainLooper()).idle()
            activity.show()
            shadowOf(Looper.getMainLooper()).idle()
        }
        @Suppress("UNCHECKED_CAST")
        fun shown() = (model.messages.value as Map<String, List<PageItem>>)["single:ann:me"].orEmpty()
        tap(60f, 70f)
        assertEquals(listOf("好啊") + later.map { it.text }, shown().map { it.text })

        server.recallMessage("ann", later[0].id)
        File("target/start/conversation.png").writeBytes(activity.show())
        tap(60f, 63f)
        assertEquals(listOf("今晚一起吃饭吗", "好啊"), shown().take(2).map { it.text })
        assertEquals(later[0].id, shown().single { it.recalled }.id)

        tap(300f, 94f)
        assertEquals(listOf(mine.id, later[0].id), shown().filter { it.recalled }.map { it.id })

        tap(60f, 24f)
        tap(300f, 24f)
        File("target/start/settings.png").writeBytes(activity.show())
        tap(280f, 304f)
        assertFalse(server.settings("me").sound)

        tap(60f, 24f)
        tap(245f, 24f)
        File("target/start/friends.png").writeBytes(activity.show())
        assertEquals(listOf("ann"), server.friends("me"))
        val shownBefore = model.olderHistory.value
        tap(235f, 66f)
        assertNotSame(shownBefore, model.olderHistory.value)
        assertEquals("single:ann:me", (model.olderHistory.value as OlderHistoryState).conversationId)
        File("target/start/friend-chat.png").writeBytes(activity.show())
        tap(60f, 24f)
        tap(245f, 24f)
        tap(290f, 66f)
        assertEquals(emptyList<String>(), server.friends("me"))
    }
}
