package com.xindatong.android

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import app.chat2.PageItem
import app.chat3.ConnectionState
import java.io.File
import org.junit.Assert.assertEquals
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
 * account "me", whom the server stand-in knows with one message from "ann"; the first screen is
 * saved as target/start/first-screen.png, and tapping the chat opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun theFirstScreenListsTheAccountsChatsAndOpensOne() {
        for (id in listOf("me", "ann")) AppServer.shared.register(id)
        AppServer.shared.sendFriendRequest("ann", "me", "你好")
        AppServer.shared.sendMessage("ann", "single:ann:me", "今晚一起吃饭吗")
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

        activity.scene.sendPointerEvent(PointerEventType.Press, Offset(60f, 70f))
        activity.scene.sendPointerEvent(PointerEventType.Release, Offset(60f, 70f))
        shadowOf(Looper.getMainLooper()).idle()
        activity.show()
        @Suppress("UNCHECKED_CAST")
        val shown = (model.messages.value as Map<String, List<PageItem>>)["single:ann:me"].orEmpty()
        assertEquals(listOf("今晚一起吃饭吗"), shown.map { it.text })
    }
}
