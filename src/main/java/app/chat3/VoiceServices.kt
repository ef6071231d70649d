/*
 * The call and voice services built for one scope: the session factory, the call manager, the
 * conversations, the signal-state handler and the sync binding.
 */
package app.chat3

import app.call.CallManager
import app.chat.ui.BoundLambda
import app.common.TaggedFunction
import app.group.ConversationRepository

class VoiceServices(
    @JvmField val sessionFactory: TaggedFunction,
    @JvmField val callManager: CallManager,
    @JvmField val conversations: ConversationRepository,
    @JvmField val onSignalState: ReportingLambda,
    @JvmField val syncBinding: BoundLambda,
)
