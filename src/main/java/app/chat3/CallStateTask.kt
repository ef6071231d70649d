/*
 * Hands one signal-state event to its call's session: the session is built for the call's origin
 * through the session factory, with signaling on, and takes the state. The task's job completes
 * when it is done.
 */
package app.chat3

import app.call.model.CallOrigin
import app.common.TaggedFunction
import app.core.wrapper.ServiceWrapper
import app.group.ConversationRepository
import app.sync.SyncRepository
import app.voice.CallSignalState
import app.voice.ConversationViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

class CallStateTask(
    private val state: CallSignalState,
    private val sessionFactory: TaggedFunction,
    private val origin: CallOrigin,
    private val syncRepository: SyncRepository,
    private val conversationRepository: ConversationRepository,
    private val job: CompletableJob,
    private val messageCache: ServiceWrapper,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val session = sessionFactory(origin, true) as ConversationViewModel
            session.signalState.value = state
        } finally {
            job.complete()
        }
    }
}
