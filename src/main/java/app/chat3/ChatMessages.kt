/*
 * The home screen's chat list, and the open conversation's messages: opening it loads its latest page, loading older history adds
 * the page before the oldest message shown while the last page was full, and sending (through
 * ChatActions) and recalling go to the server first; a sync brings in the recalls made elsewhere. Every change reaches the shown messages as a chat action through the
 * view model's ActionGate.
 */
@file:JvmName("ChatMessages")

package app.chat3

import androidx.lifecycle.viewModelScope
import app.actions.ChatActions
import app.chat2.ChatClient
import app.chat2.ChatEvent
import app.chat2.PageItem
import app.chat2.PageRef
import app.group.PageInfo
import app.group.SyncRequest
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

const val HISTORY_PAGE = 20

fun openConversation(viewModel: AppViewModel, conversationId: String) {
    viewModel.olderHistory.value = OlderHistoryState(conversationId, true, true)
    viewModel.viewModelScope.launch { loadPage(viewModel, conversationId, null, false) }
}

fun loadOlderHistory(viewModel: AppViewModel) {
    val state = viewModel.olderHistory.value as OlderHistoryState? ?: return
    if (!state.canLoad || state.loading) return
    viewModel.olderHistory.value = OlderHistoryState.copy(state, false, true, 2)
    val oldest = shownMessages(viewModel, state.conversationId).firstOrNull()?.time
    viewModel.viewModelScope.launch { loadPage(viewModel, state.conversationId, oldest, true) }
}

private suspend fun loadPage(viewModel: AppViewModel, conversationId: String, before: Long?, older: Boolean) {
    runCatching { viewModel.api.messagesBefore(conversationId, before, HISTORY_PAGE) }
        .onSuccess { page ->
            val applied = CompletableDeferred<Boolean>()
            val owner = (viewModel.api as? ChatClient)?.currentAccountId().orEmpty()
            val history = History(PageRef(conversationId), page, owner, owner, viewModel.activeSessionId, 0L, 0L, applied, false, older, 0)
            if (viewModel.chatGate().tryAccept(history)) applied.await()
            viewModel.olderHistory.value = OlderHistoryState(conversationId, page.size == HISTORY_PAGE, false)
        }
        .onFailure {
            viewModel.olderHistory.value = OlderHistoryState(conversationId, true, false)
            viewModel.showError(it)
        }
}

/** Sends the text, trimmed, into page's conversation under a new nonce; blank text is not sent. */
fun sendMessage(viewModel: AppViewModel, page: PageInfo, text: String) {
    if (text.isBlank()) return
    val nonce = UUID.randomUUID().toString()
    launchShowingFailure(viewModel, { ChatActions.sendMessage(viewModel, page, text.trim(), nonce, it) })
}

fun recall(viewModel: AppViewModel, messageId: String) {
    viewModel.viewModelScope.launch {
        viewModel.api.recallMessage(messageId)
            .onSuccess { viewModel.chatGate().tryAccept(RecallEvent(ChatEvent(messageId))) }
            .onFailure { viewModel.showError(it) }
    }
}

/** Syncs the states of the conversation's shown messages, from the oldest to the newest. */
fun syncMessages(viewModel: AppViewModel, conversationId: String) {
    val shown = shownMessages(viewModel, conversationId)
    if (shown.isEmpty()) return
    launchShowingFailure(viewModel, { MessageSync.sync(viewModel, conversationId, SyncRequest(shown.first().time, shown.last().time), it) })
}

/**
 * Reloads the conversation's messages back to the oldest one shown, for at most RECONNECT_WAIT_MS,
 * and puts into scrollAnchor the message the list should keep in view: anchorId's, or the first
 * one after it when it is gone.
 */
fun refreshPreservingScroll(viewModel: AppViewModel, conversationId: String, anchorId: String?) {
    val oldest = shownMessages(viewModel, conversationId).firstOrNull()?.time ?: 0L
    launchShowingFailure(
        viewModel,
        { ChatActions.refreshPagesPreservingScroll(viewModel, conversationId, oldest, System.currentTimeMillis() + RECONNECT_WAIT_MS, anchorId, it) },
    ) { viewModel.scrollAnchor.value = it }
}

const val RECONNECT_WAIT_MS = 10_000L

/** Refreshes the home screen's chat list. */
fun refreshHome(viewModel: AppViewModel) {
    launchShowingFailure(viewModel, { StoreRefresh.refresh(viewModel.home, CurrentTimeMillisFunction.INSTANCE, viewModel, it) })
}

/**
 * Runs in the view model's scope a chat step written against an explicit continuation, handing
 * its result to onResult; a failure is shown.
 */
private fun launchShowingFailure(viewModel: AppViewModel, step: (Continuation<Any?>) -> Any?, onResult: (Any?) -> Unit = {}) {
    viewModel.viewModelScope.launch {
        try {
            onResult(suspendCoroutineUninterceptedOrReturn(step))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showError(e)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun shownMessages(viewModel: AppViewModel, conversationId: String) =
    (viewModel.messages.value as Map<String, List<PageItem>>)[conversationId].orEmpty()

/** A History that the gate refused hears that its page was not applied. */
fun onActionRejected(action: Any?) {
    (action as? History)?.completion?.complete(false)
}
