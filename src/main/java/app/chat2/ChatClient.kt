/*
 * The chat server client of one account: the account, its key-value store and a supplier that
 * says whether the client may be used now. Its calls go to the app's server; blocking work such as
 * uploads runs in workContext. An upload opens a session with the media's size, sends the bytes in
 * parts, reporting the share sent after each, and completes the session for the media's id.
 */
package app.chat2

import app.account.FeatureAccount
import app.chat3.AppComposables
import app.group.FriendRequestResult
import app.group.PageInfo
import app.group.UploadProgress
import app.group.UserSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.store.KeyValueStore
import server.AppServer

/**
 * Most calls pass this account's id to the shared AppServer. Calls wrapped in runCatching hand a
 * server exception back as a failed Result. The others let it reach the caller, as the interface's
 * "A failed call throws" notes require.
 */
class ChatClient(
    @JvmField val account: FeatureAccount,
    @JvmField val store: KeyValueStore?,
    @JvmField val enabled: () -> Any?,
) : ChatApi {
    /**
     * Nothing in this class switches to this context: uploadMedia blocks whichever thread calls
     * it, so callers that must not block run it within workContext.
     */
    @JvmField
    val workContext: CoroutineContext = Dispatchers.IO

    fun currentAccountId(): String = account.accountId

    /**
     * The session is opened for the accountId argument, not for the client's own account. Parts
     * are sent strictly in order, each starting where the previous one ended. For example, 150000
     * bytes go as 0–65536, 65536–131072 and 131072–150000, reporting about 0.437, 0.874 and 1.0.
     * With empty bytes no part is sent and no progress is reported, so there is no division by
     * zero, but the session is still completed.
     */
    fun uploadMedia(accountId: String, request: CreateUploadSessionDto, bytes: ByteArray, filename: String?, localId: String?, progress: UploadProgress?): UploadedMedia {
        val server = AppServer.shared
        // The request travels as JSON text made by its generated serializer; the returned session
        // id ties every later part and the completion together.
        val sessionId = server.createUploadSession(accountId, Json.encodeToString(CreateUploadSessionDtoSerializer.instance, request))
        var sent = 0
        while (sent < bytes.size) {
            val end = minOf(sent + UPLOAD_PART, bytes.size)
            server.uploadPart(sessionId, bytes.copyOfRange(sent, end))
            sent = end
            // The share is bytes sent so far over the whole array, as a float from 0 to 1,
            // reported only after the server took the part.
            progress?.report(sent.toFloat() / bytes.size)
        }
        // completeUpload yields the media id. Size and type come from the request, not from bytes,
        // so the result shows the size that was announced.
        return UploadedMedia(server.completeUpload(sessionId), request.mediaType, request.totalBytes, filename, localId)
    }

    /**
     * The new client keeps the account id, access token, store and enabled supplier, and changes
     * only the environment. It is returned as itself, so read as a Result's value it is a success.
     */
    override fun withConfig(environmentId: String): Any? =
        ChatClient(FeatureAccount(account.accountId, environmentId, account.accessToken), store, enabled)

    override suspend fun syncSetting(userId: String): Result<DndSetting> =
        runCatching { DndSetting(AppServer.shared.doNotDisturb(userId)) }

    /**
     * The setting returned is the value the server reports after the change, not the enabled
     * argument echoed back.
     */
    override suspend fun updateSetting(userId: String, enabled: Boolean): Result<DndSetting> =
        runCatching { DndSetting(AppServer.shared.setDoNotDisturb(userId, enabled)) }

    override suspend fun userSettings(userId: String): Result<UserSettings> =
        runCatching { AppServer.shared.settings(userId) }

    override suspend fun saveUserSettings(userId: String, settings: UserSettings): Result<UserSettings> =
        runCatching { AppServer.shared.saveSettings(userId, settings) }

    override suspend fun accountEvents(userId: String, from: Int, count: Int): Result<List<String>> =
        runCatching { AppServer.shared.events(userId, from, count) }

    override suspend fun sendFriendRequest(userId: String, message: String): Result<FriendRequestResult> =
        runCatching {
            // The status is the server's answer. The request's own account and the target fill the
            // first two fields, and the last three stay null.
            FriendRequestResult(account.accountId, userId, AppServer.shared.sendFriendRequest(account.accountId, userId, message), null, null, null)
        }

    /**
     * Not wrapped in runCatching, so a server exception propagates here and in the other unwrapped
     * calls below.
     */
    override suspend fun acceptFriendRequest(userId: String) = AppServer.shared.acceptFriendRequest(account.accountId, userId)

    override suspend fun deleteFriend(userId: String) = AppServer.shared.deleteFriend(account.accountId, userId)

    override suspend fun friends(): Result<List<String>> = runCatching { AppServer.shared.friends(account.accountId) }

    override suspend fun sendMessage(conversationId: String, text: String, nonce: String): PageItem =
        AppServer.shared.sendMessage(account.accountId, conversationId, text, nonce)

    override suspend fun messagesBefore(conversationId: String, before: Long?, count: Int): List<PageItem> =
        AppServer.shared.messagesBefore(account.accountId, conversationId, before, count)

    override suspend fun recallMessage(messageId: String): Result<Unit> =
        runCatching { AppServer.shared.recallMessage(account.accountId, messageId) }

    /**
     * The server answers with JSON text decoded into a list. The cast only gives the element
     * serializer the type ListSerializer needs. An element missing either of its first two fields
     * throws in MessageStateDto's constructor and fails the whole decode.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun messageStates(conversationId: String, since: Long, until: Long): List<MessageStateDto> =
        Json.decodeFromString(
            ListSerializer(MessageStateDtoSerializer.instance as KSerializer<MessageStateDto>),
            AppServer.shared.messageStates(account.accountId, conversationId, since, until),
        )

    /**
     * Media is fetched by id alone; no account id is passed.
     */
    override suspend fun downloadMedia(mediaId: String): ByteArray = AppServer.shared.media(mediaId)

    override suspend fun conversations(): List<PageInfo> = AppServer.shared.conversations(account.accountId)

    override suspend fun groupMembers(groupId: String, from: Int, count: Int): List<String> =
        AppServer.shared.groupMembers(account.accountId, groupId, from, count)

    override suspend fun inviteToGroup(groupId: String, userIds: List<String>) =
        AppServer.shared.inviteToGroup(account.accountId, groupId, userIds)

    /** This client for its own account; no client of another account is held here. */
    override fun clientFor(accountId: String): Any? =
        if (accountId == account.accountId) this
        else AppComposables.toFailure(ApiException(401, "not_signed_in", "账号 $accountId 未登录"))

    /**
     * Never null for this class, since the client is always built with an account.
     */
    override fun boundAccount(): String? = account.accountId

    override suspend fun handleJoinRequest(groupId: String, userId: String, approve: Boolean) =
        AppServer.shared.handleJoinRequest(account.accountId, groupId, userId, approve)

    /**
     * The start time in a successful result is the value accountStatus later takes as since.
     */
    override suspend fun login(): Result<Long> = runCatching { AppServer.shared.login(account.accountId) }

    override suspend fun accountStatus(since: Long): String = AppServer.shared.accountStatus(account.accountId, since)

    private companion object {
        // Part size in bytes: 65536.
        const val UPLOAD_PART = 64 * 1024
    }
}
