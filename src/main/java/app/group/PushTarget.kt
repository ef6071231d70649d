/*
 * Where a push payload leads, as NotificationHelper.parsePushPayload reads it: a chat, a pinned
 * group message, a call, a security alert, or nowhere.
 */
package app.group

sealed interface PushTarget

data class ChatTarget(
    val conversationId: String,
    val messageId: String?,
    val recipientUserId: String?,
    val loginGeneration: String?,
) : PushTarget

data class GroupPinTarget(
    val groupId: String,
    val messageId: String,
    val pinId: String,
    val recipientUserId: String,
    val loginGeneration: String,
    val environmentId: String,
) : PushTarget

data class CallTarget(val callId: String, val recipientUserId: String, val loginGeneration: String) : PushTarget

data class SecurityTarget(val recipientUserId: String, val loginGeneration: String) : PushTarget

data object NoTarget : PushTarget
