/*
 * The upload blocks that MediaSendCoroutine runs in the client's work context. Each announces the
 * media's type, content type and size, with the group and users it is shared with, and sends its
 * bytes through the client, reporting progress; the result is the UploadedMedia. The trailing
 * continuation of each constructor is the one a suspend lambda is made with; callers pass null
 * and it is not kept.
 */
package app.chat2

import app.group.UploadProgress
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A media file, sent under its own name. */
class MediaFileUpload(
    private val filename: String,
    private val contentType: String,
    private val sharedUserIds: List<String>,
    private val mediaType: String,
    private val groupId: String,
    private val client: ChatClient,
    private val file: File,
    private val progress: UploadProgress?,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> UploadedMedia {
    override suspend fun invoke(scope: CoroutineScope): UploadedMedia {
        val bytes = file.readBytes()
        val request = CreateUploadSessionDto(31, mediaType, contentType, bytes.size.toLong(), groupId, sharedUserIds)
        return client.uploadMedia(accountId, request, bytes, filename, null, progress)
    }
}

/**
 * A chat attachment, announced with the size that was checked before, so that a file that has
 * changed since is refused by the server. Once the server has it, the file is copied to localCopy,
 * so the sender's own message shows it without downloading it again.
 */
class MediaAttachmentUpload(
    private val client: ChatClient,
    private val mediaType: String,
    private val contentType: String,
    private val length: Long,
    private val groupId: String,
    private val sharedUserIds: List<String>,
    private val accountId: String,
    private val localCopy: File,
    private val progress: UploadProgress?,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> UploadedMedia {
    override suspend fun invoke(scope: CoroutineScope): UploadedMedia {
        val request = CreateUploadSessionDto(31, mediaType, contentType, length, groupId, sharedUserIds)
        val uploaded = client.uploadMedia(accountId, request, file.readBytes(), file.name, null, progress)
        file.copyTo(localCopy, overwrite = true)
        return uploaded
    }
}

/** Media held in memory, such as a recorded or edited one, under the sender's own id for it. */
class MediaBytesUpload(
    private val client: ChatClient,
    private val accountId: String,
    private val contentType: String,
    private val filename: String,
    private val bytes: ByteArray,
    private val mediaType: String,
    private val localId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> UploadedMedia {
    override suspend fun invoke(scope: CoroutineScope): UploadedMedia {
        val request = CreateUploadSessionDto(7, mediaType, contentType, bytes.size.toLong(), null, emptyList<String>())
        return client.uploadMedia(accountId, request, bytes, filename, localId, null)
    }
}
