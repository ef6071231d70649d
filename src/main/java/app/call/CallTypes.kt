/*
 * The values CallManager keeps: the call options, the key of a call, a pending service start, the
 * permission prompts and their targets.
 */
package app.call

import app.call.model.CallOrigin
import app.call.model.ConversationKey
import app.call.model.PermissionResult
import app.group.MediaType
import kotlinx.coroutines.CompletableDeferred

data class CallOptions(val ringtone: Boolean, val vibrate: Boolean, val sound: Boolean)

data class CallKey(val origin: CallOrigin, val callId: String)

/** One start of the call service: its request id, key and media, and whether only video changed. */
data class CallServiceStart(
    val id: Long,
    val key: CallKey,
    val mediaType: MediaType,
    val video: Boolean,
    val sameSession: Boolean,
)

enum class Permission { MICROPHONE, CAMERA }

enum class PermissionState { GRANTED, DENIED, PERMANENTLY_DENIED, SENSOR_BLOCKED }

data class PermissionRequest(val id: Long, val permission: Permission)

/** The call a permission prompt or a blocked permission belongs to. */
data class CallTarget(
    val id: Long,
    val origin: CallOrigin,
    val conversation: ConversationKey?,
    val callId: String?,
    val permission: Permission,
)

class PendingPermission(
    val request: PermissionRequest,
    val deferred: CompletableDeferred<PermissionResult?>?,
    val target: CallTarget?,
)

data class PermissionStatus(val microphone: Boolean, val camera: Boolean)
