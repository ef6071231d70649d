/*
 * Reports on a contact or a chat: the report, with what it is about, its reason and details, goes
 * to the service, and the screen's state is told it was sent.
 */
package app.report

import androidx.compose.runtime.MutableState
import app.chat.ChatService
import app.chat.ContactService
import kotlinx.coroutines.CoroutineScope

class ContactReportTask(
    private val service: ContactService,
    private val payload: Pair<*, *>,
    private val reason: String,
    private val details: String?,
    private val sent: MutableState<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.reports.value = service.reports.value + listOf(Triple(payload, reason, details))
        sent.value = true
    }
}

class ChatReportTask(
    private val service: ChatService,
    private val payload: Pair<*, *>,
    private val reason: String,
    private val details: String?,
    private val sent: MutableState<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val reports = service.reports as kotlinx.coroutines.flow.MutableStateFlow<List<Any?>>
        reports.value = reports.value + listOf(Triple(payload, reason, details))
        sent.value = true
    }
}
