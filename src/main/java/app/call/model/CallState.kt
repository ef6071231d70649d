/*
 * One snapshot of a call as CallManager sees it; the defaults are the empty state with no call.
 */
package app.call.model

import app.group.MediaType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class CallState(
    val conversation: ConversationKey? = null,
    val callId: String? = null,
    val status: CallStatus? = null,
    val role: CallRole? = null,
    val phase: String? = null,
    val mediaType: MediaType? = null,
    val cameraState: StateFlow<Boolean> = MutableStateFlow(false),
    val ended: Boolean = false,
)

enum class CallStatus { JOINING, CONNECTED, RECONNECTING, INTERRUPTED, DISCONNECTED, FAILED }

enum class CallRole { CALLER, CALLEE }

enum class PermissionResult { GRANTED, DENIED }
