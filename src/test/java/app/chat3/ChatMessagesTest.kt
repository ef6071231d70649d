/*
 * Drives AppViewModel against the in-process AppServer through message flows. These cover paged
 * history, trimmed sends, recall by the sender only and one stored message per nonce. They also
 * cover recalls picked up by sync, the home list order, reloads that keep the scroll anchor, and
 * session resets. Suspend functions are called through suspendCoroutineUninterceptedOrReturn with
 * the test's continuation, inside runBlocking.
 */
package app.chat3

import android.os.Looper
import app.account.FeatureAccount
import app.chat2.ChatApi
import app.chat2.ChatClient
import app.chat.ui.ResetStateCoroutine
import app.actions.ChatActions
import app.chat2.PageItem
import app.group.PageInfo
import app.group.SyncRequest
import app.group.SyncResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    private fun model(userId: String) = viewModelWith(clientOf(userId))

    @Suppress("UNCHECKED_CAST")
    private fun AppViewModel.shown(conversationId: String): List<PageItem> {
        shadowOf(Looper.getMainLooper()).idle()
        return (messages.value as Map<String, List<PageItem>>)[conversationId].orEmpty()
    }

    private fun page(conversationId: String) = PageInfo(conversationId, false, null, "peer", "对方", null, false, false)

    private fun older(model: AppViewModel) = model.olderHistory.value as OlderHistoryState

    @Test
    fun aConversationOpensOnItsLatestPageAndOlderPagesComeUntilTheFirstMessage() {
        AppServer.shared.register("h1")
        for (i in 1..25) AppServer.shared.sendMessage("h1", "c-history", "第 $i 条")
        val model = model("h1")
        model.openConversation("c-history")
        // Pages hold 20 messages. Of 25, opening shows messages 6 to 25, and one older load adds 1
        // to 5. Loading stops there because the first message is reached. The store holds all 25.
        assertEquals((6..25).map { "第 $it 条" }, model.shown("c-history").map { it.text })
        assertTrue(older(model).canLoad)
        model.loadOlderHistory()
        assertEquals((1..25).map { "第 $it 条" }, model.shown("c-history").map { it.text })
        assertFalse(older(model).canLoad)
        assertEquals(25, model.messageStore.messages["c-history"]!!.size)
    }

    @Test
    fun aSentMessageShowsAndOnlyItsSenderMayRecallIt() {
        AppServer.shared.register("s1")
        AppServer.shared.register("s2")
        val sender = model("s1")
        val other = model("s2")
        sender.openConversation("c-send")
        // The text is trimmed before sending. A whitespace-only text sends nothing, so one item is
        // shown.
        sender.sendMessage(page("c-send"), "  你好  ")
        sender.sendMessage(page("c-send"), "   ")
        val sent = sender.shown("c-send").single()
        assertEquals("你好", sent.text)
        other.openConversation("c-send")
        // Another user's recall is refused with a notice and leaves the message unchanged.
        other.recall(sent.id)
        assertEquals("只能撤回自己发送的消息", other.notice.value)
        assertFalse(other.shown("c-send").single().recalled)
        sender.recall(sent.id)
        // A recalled item keeps its id, conversation, sender and time. Its text is emptied and
        // recalled becomes true.
        assertEquals(PageItem(sent.id, "c-send", "s1", "", sent.time, true), sender.shown("c-send").single())
    }

    /**
     * Passes the continuation straight to the suspend sendMessage. The result is the PageItem
     * whether the call returns at once or resumes later.
     */
    private fun send(model: AppViewModel, conversationId: String, text: String, nonce: String): PageItem = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { ChatActions.sendMessage(model, page(conversationId), text, nonce, it) } as PageItem
    }

    @Test
    fun aRepeatedSendKeepsOneMessageAndAReplyForAnotherAccountIsNotShown() {
        AppServer.shared.register("d1")
        val model = model("d1")
        // The same nonce twice gives equal items, one stored message on the server and one shown
        // item.
        assertEquals(send(model, "c-dup", "一次", "n-1"), send(model, "c-dup", "一次", "n-1"))
        assertEquals(1, AppServer.shared.messagesBefore("d1", "c-dup", null, 10).size)
        assertEquals(1, model.shown("c-dup").size)
        // The account changes while the message is on its way.
        val client = ChatClient(FeatureAccount("d1", "prod", "token"), null) { true }
        lateinit var switching: AppViewModel
        // Delegates everything to the real client but switches the view model's account to d2 once
        // the server reply is back. The reply then arrives for an account that is no longer
        // current.
        val api = object : ChatApi by client {
            override suspend fun sendMessage(conversationId: String, text: String, nonce: String) =
                client.sendMessage(conversationId, text, nonce).also { switching.account = FeatureAccount("d2", "prod", "token") }
        }
        switching = viewModelWith(api)
        send(switching, "c-switch", "换了账号", "n-2")
        // The reply for d1 is not shown after the switch to d2.
        assertEquals(0, switching.shown("c-switch").size)
    }

    @Test
    fun aRecallMadeElsewhereArrivesWithTheNextSync() {
        AppServer.shared.register("y1")
        AppServer.shared.register("y2")
        // The nonces n-a and n-b are what come back as clientMessageId in the sync states.
        val first = AppServer.shared.sendMessage("y1", "c-sync", "第一条", "n-a")
        AppServer.shared.sendMessage("y1", "c-sync", "第二条", "n-b")
        val reader = model("y2")
        reader.openConversation("c-sync")
        assertEquals(2, reader.shown("c-sync").size)
        AppServer.shared.recallMessage("y1", first.id)
        reader.syncMessages("c-sync")
        // The sync marks only the first message as recalled.
        assertEquals(listOf(true, false), reader.shown("c-sync").map { it.recalled })
        val states = runBlocking {
            // The range 0 to Long.MAX_VALUE covers every message. The states come back in send
            // order, and recalls is 0.
            suspendCoroutineUninterceptedOrReturn<Any?> { MessageSync.sync(reader, "c-sync", SyncRequest(0, Long.MAX_VALUE), it) }
        } as SyncResponse
        assertEquals(listOf("n-a", "n-b"), states.states.map { it.clientMessageId })
        assertEquals(0, states.recalls)
    }

    @Test
    fun theHomeListShowsTheAccountsConversationsLatestFirstAndIgnoresAnOlderRefresh() {
        for (id in listOf("k1", "k2")) AppServer.shared.register(id)
        AppServer.shared.saveProfile("k1", "小王", "")
        AppServer.shared.sendMessage("k1", "single:k1:k2", "在吗")
        AppServer.shared.sendMessage("k1", "group:team", "开会")
        val reader = model("k2")
        // k2 has not yet posted in group:team, so only the single chat is listed. Its title is
        // k1's saved profile name.
        reader.refreshHome()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PageInfo("single:k1:k2", false, null, "k1", "小王", "在吗", false, false, false)), reader.home.pages.value)
        // After k2 posts in group:team, that conversation joins k2's list.
        AppServer.shared.sendMessage("k2", "group:team", "收到")
        AppServer.shared.recallMessage("k1", AppServer.shared.messagesBefore("k1", "single:k1:k2", null, 1).single().id)
        val stale = runBlocking {
            // The refresh stamped 0 fetches both conversations. Because 0 is older than the
            // current state, the home list keeps its single page.
            suspendCoroutineUninterceptedOrReturn<Any?> { StoreRefresh.refresh(reader.home, { 0L }, reader, it) }
        } as List<*>
        assertEquals(2, stale.size)
        assertEquals(1, reader.home.pages.value.size)
        reader.refreshHome()
        shadowOf(Looper.getMainLooper()).idle()
        // Latest first: group:team comes first with the newer message. The single chat's last
        // message is recalled, so its subtitle reads "[消息已撤回]".
        assertEquals(listOf("group:team" to "收到", "single:k1:k2" to "[消息已撤回]"), reader.home.pages.value.map { it.id to it.subtitle })
    }

    @Test
    fun aReloadAfterReconnectingBringsTheChangesBackToTheOldestShownAndKeepsTheAnchor() {
        AppServer.shared.register("q1")
        // Of 45 messages, opening shows 26 to 45 and one older load adds 6 to 25. After recalling
        // message 10 and sending 46 to 48, the reload runs from the oldest shown to the latest.
        // That gives 6 to 48, 43 items, with the recall applied and anchor message 12 kept.
        val sent = (1..45).map { AppServer.shared.sendMessage("q1", "c-reconnect", "第 $it 条") }
        val model = model("q1")
        model.openConversation("c-reconnect")
        model.loadOlderHistory()
        assertEquals("第 6 条", model.shown("c-reconnect").first().text)
        AppServer.shared.recallMessage("q1", sent[9].id)
        for (i in 46..48) AppServer.shared.sendMessage("q1", "c-reconnect", "第 $i 条")
        model.refreshPreservingScroll("c-reconnect", sent[11].id)
        val shown = model.shown("c-reconnect")
        assertEquals(43, shown.size)
        assertTrue(shown.single { it.id == sent[9].id }.recalled)
        assertEquals(sent[11].id, model.scrollAnchor.value)
        // Past its deadline a reload stops after the latest page.
        val quick = model("q1")
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { ChatActions.refreshPagesPreservingScroll(quick, "c-reconnect", 0L, 0L, null, it) }
        }
        assertEquals(20, quick.shown("c-reconnect").size)
    }

    @Test
    fun resettingStartsANewSessionWithNothingShown() {
        AppServer.shared.register("r1")
        val model = model("r1")
        // The flag is set so the reset can be seen clearing it.
        model.sendMessage(page("c-reset"), "旧消息")
        assertEquals(1, model.shown("c-reset").size)
        model.mentionState.mentionAll.value = true
        val session = model.activeSessionId
        @Suppress("UNCHECKED_CAST")
        runBlocking { launch(block = ResetStateCoroutine(model, null) as suspend CoroutineScope.() -> Unit) }
        assertEquals(session + 1, model.activeSessionId)
        assertEquals(0, model.shown("c-reset").size)
        assertFalse(model.mentionState.mentionAll.value)
    }

    @Test
    fun aNewSessionGetsANewGateAndTheOldOneRefusesWhatIsStillOnItsWay() {
        AppServer.shared.register("n1")
        val model = model("n1")
        // The gate is taken before the reset. After the reset it refuses new actions, while the
        // new session's gate still delivers the send.
        val oldGate = model.chatGate()
        AppViewModel.resetSession(model, false, true, false, 0)
        assertFalse(oldGate.tryAccept(RecallEvent(app.chat2.ChatEvent("msg-x"))))
        model.sendMessage(page("c-new"), "新会话")
        assertEquals(listOf("新会话"), model.shown("c-new").map { it.text })
    }
}
