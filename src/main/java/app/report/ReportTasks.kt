/*
 * Reports on a contact or a chat: the report, with what it is about, its reason and details, goes
 * to the service, and the screen's state is told it was sent.
 */
package app.report

import androidx.compose.runtime.MutableState
import app.chat.ChatService
import app.chat.ContactService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

private fun report(reports: MutableStateFlow<List<Any?>>, payload: Pair<*, *>, reason: String, details: String?, sent: MutableState<Any?>) {
    reports.value = reports.value + listOf(Triple(payload, reason, details))
    sent.value = true
}

class ContactReportTask(
    private val service: ContactService,
    private val payload: Pair<*, *>,
    private val reason: String,
    private val details: String?,
    private val sent: MutableState<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        report(service.reports, payload, reason, details, sent)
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
        report(service.reports as MutableStateFlow<List<Any?>>, payload, reason, details, sent)
    }
}
