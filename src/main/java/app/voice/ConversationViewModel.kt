/*
 * One call's session: the account it belongs to, its signaling client, the stores and the call
 * manager it reports to, and the signal states it has been handed.
 */
package app.voice

import app.call.CallManager
import app.call.model.CallOrigin
import app.chat.ui.BoundLambda
import app.chat2.ChatApi
import app.core.wrapper.ServiceWrapper
import app.group.ConversationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ConversationViewModel(
    @JvmField val origin: CallOrigin,
    @JvmField val client: ChatApi,
    @JvmField val messageCache: ServiceWrapper,
    @JvmField val conversations: ConversationRepository,
    @JvmField val callManager: CallManager,
    @JvmField val voice: ServiceWrapper,
    @JvmField val scope: CoroutineScope,
    @JvmField val signalingEnabled: Boolean,
    @JvmField val signalingGuard: BoundLambda,
    @JvmField val reportError: (Any?) -> Any?,
) {
    @JvmField
    val signalState = MutableStateFlow<CallSignalState?>(null)

    companion object
}
