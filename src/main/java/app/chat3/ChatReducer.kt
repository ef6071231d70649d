/*
 * The view model's side of its ActionGate. ChatReducer applies each chat action to the messages
 * the view model shows and saves the conversation it changed: a History page and a MessageValue
 * are merged in by id and kept in time order, and a RecallEvent empties the recalled message and
 * marks it. A History's completion hears whether its page was applied. SessionVersion is the
 * version a gate is checked against: the view model's session, so that a gate made for an ended
 * session refuses every action. ChatDropHandler and ChatFailureHandler tell the user when an action
 * could not be taken or applied.
 */
package app.chat3

import app.chat2.PageItem
import app.lambda.VersionSupplier
import androidx.lifecycle.viewModelScope

class ChatReducer(private val viewModel: AppViewModel) : AcceptHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?, continuation: Any?): Any? {
        when (action) {
            is History -> {
                merge(action.conversation.conversationId, action.messages as List<PageItem>)
                action.completion?.complete(true)
            }
            is MessageValue -> merge(action.value.conversationId, listOf(action.value))
            is RecallEvent -> recall(action.value.messageId)
        }
        return Unit
    }

    private fun merge(conversationId: String, page: List<PageItem>) {
        val current = messagesOf(conversationId)
        save(conversationId, (page + current).distinctBy { it.id }.sortedBy { it.time })
    }

    private fun recall(messageId: String) {
        for ((conversationId, messages) in messagesByConversation()) {
            if (messages.any { it.id == messageId }) {
                save(conversationId, messages.map { if (it.id == messageId) it.copy(text = "", recalled = true) else it })
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun messagesByConversation() = viewModel.messages.value as Map<String, List<PageItem>>

    private fun messagesOf(conversationId: String) = messagesByConversation()[conversationId].orEmpty()

    private fun save(conversationId: String, messages: List<PageItem>) {
        viewModel.messages.value = messagesByConversation() + (conversationId to messages)
        SaveMessagesCoroutine(viewModel.messageStore, conversationId, ArrayList(messages), null).invoke(viewModel.viewModelScope, null)
    }
}

class SessionVersion(private val viewModel: AppViewModel) : VersionSupplier {
    override fun invoke(): Any = viewModel.activeSessionId
}

class ChatDropHandler(private val viewModel: AppViewModel) : DropHandler {
    override fun invoke(action: Any?, continuation: Any?): Any? {
        viewModel.showNotice("消息较多，请稍后再试")
        return Unit
    }
}

class ChatFailureHandler(private val viewModel: AppViewModel) : FailureHandler {
    override fun invoke(action: Any?, continuation: Any?): Any? {
        (action as? History)?.completion?.complete(false)
        viewModel.showNotice("消息处理失败")
        return Unit
    }
}
