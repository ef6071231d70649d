/*
 * Runs one of several suspend jobs chosen by caseIndex. Whichever constructor built the object
 * packs the arguments into seven untyped slots, and invoke casts each slot back to the type its
 * case expects. The camera case holds the controller mutex while it waits for the session, checks
 * the enabled flag, captures a frame and turns the switch outcome into a Result. The upload cases
 * check the type, the names and the size in the calling coroutine, then run their upload block on
 * the client's work context. The friend-request case updates view-model state, and the last case
 * saves downloaded bytes to a file and returns an Attachment.
 */
package app.group

import android.content.Context
import app.attachment.Attachment
import app.attachment.AttachmentQuality
import app.chat2.ApiException
import app.chat2.ChatClient
import app.chat2.MediaAttachmentUpload
import app.chat2.MediaBytesUpload
import app.chat2.MediaFileUpload
import app.chat3.AppViewModel
import app.media.DeleteMediaFile
import app.media.SaveMediaFile
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work depends on [caseIndex]: camera switch (0), media uploads (1-3),
 * friend request (4) and storing a downloaded attachment (5).
 */
class MediaSendCoroutine : suspend () -> Any? {
    /**
     * Each case gives the slots different meanings. The constructor used must fill every slot that
     * the chosen case reads, or a cast in invoke fails at run time.
     */
    private var primaryArg: Any? = null
    private var secondaryArg: Any? = null
    private var tertiaryArg: Any? = null
    private var quaternaryArg: Any? = null
    private var quinaryArg: Any? = null
    private var senaryArg: Any? = null
    private var septenaryArg: Any? = null
    private val caseIndex: Int

    /**
     * Builds only case 0 and fills just the septenary, tertiary and quinary slots that case reads.
     */
    constructor(controller: CameraController, session: CameraSession, target: CameraTarget) {
        caseIndex = 0
        septenaryArg = controller
        tertiaryArg = session
        quinaryArg = target
    }

    /**
     * Leaves the primary to tertiary slots null, so it fits only case 4 and the save case, which
     * read slots four to seven.
     */
    constructor(quaternary: Any?, quinary: String, senary: Any?, septenary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        quaternaryArg = quaternary
        quinaryArg = quinary
        senaryArg = senary
        septenaryArg = septenary
    }

    /**
     * Fills all seven slots, as the upload cases need. Case 1 reads the media type from the
     * secondary slot, while case 2 reads the content type there and the media type from the
     * quinary slot.
     */
    constructor(
        primary: Any?,
        secondary: String,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        senary: Any?,
        septenary: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        primaryArg = primary
        secondaryArg = secondary
        tertiaryArg = tertiary
        quaternaryArg = quaternary
        quinaryArg = quinary
        senaryArg = senary
        septenaryArg = septenary
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val controller = septenaryArg as CameraController
                val session = tertiaryArg as CameraSession
                val target = quinaryArg as CameraTarget
                // Holding the controller mutex for the whole sequence keeps two switches from
                // interleaving their capture and finish steps.
                controller.mutex.withLock {
                    session.awaitReady(target)
                    // Reads the flag while holding session.lock, so the read is ordered with any
                    // code that writes it under that same monitor.
                    val enabled = synchronized(session.lock) { controller.cameraEnabled }
                    if (!enabled) {
                        // The session still receives finishSwitch, with false and no frame, before
                        // the failure is returned.
                        session.finishSwitch(target, false, null)
                        return@withLock Result.failure<Any?>(
                            CameraError(12, "camera_unavailable", "The camera is off", null)
                        )
                    }
                    // A failed capture becomes the result without finishSwitch being called.
                    val frame = controller.frameSource.capture().getOrElse {
                        return@withLock Result.failure<Any?>(it)
                    }
                    // Waits for readiness a second time after the capture, then hands the frame to
                    // finishSwitch.
                    session.awaitReady(target)
                    // Only SwitchSucceeded gives a success, which carries its value.
                    when (val outcome = session.finishSwitch(target, true, frame)) {
                        is SwitchSucceeded -> Result.success<Any?>(outcome.value)
                        SwitchFailed -> Result.failure<Any?>(CameraSession.switchError())
                        SwitchNotObserved -> Result.failure<Any?>(
                            CameraError(12, "camera_switch_failed", "The switched camera was not observed", null)
                        )
                    }
                }
            }
            1 -> {
                val client = primaryArg as ChatClient
                // Read before any check and passed into the upload.
                val accountId = client.currentAccountId()
                val type = secondaryArg as String
                // Case 1 also accepts voice, which case 2 rejects.
                require(type in setOf("image", "file", "video", "voice"))
                require((tertiaryArg as String).isNotBlank()) { "media filename must not be blank" }
                require((quaternaryArg as String).isNotBlank()) { "media content type must not be blank" }
                val file = quinaryArg as File
                require(file.length() > 0L) { "media file must not be empty" }
                // The limit is 100 MiB (104,857,600 bytes) for video and 50 MiB (52,428,800 bytes)
                // for other types. A 60 MiB image fails here, while a 60 MiB video passes.
                require(file.length() <= (if (type == "video") 100 * 1024 * 1024 else 50 * 1024 * 1024)) {
                    "media file is too large"
                }
                // Taken from the caller's context before the switch to workContext and passed
                // explicitly into the upload. It is null when the context has no UploadProgress
                // element.
                val progress = coroutineContext[UploadProgress]
                withContext(
                    client.workContext,
                    MediaFileUpload(
                        tertiaryArg as String,
                        quaternaryArg as String,
                        senaryArg as List<String>,
                        type,
                        septenaryArg as String,
                        client,
                        file,
                        progress,
                        accountId,
                        null,
                    )
                )
            }
            2 -> {
                val client = primaryArg as ChatClient
                val accountId = client.currentAccountId()
                val type = quinaryArg as String
                require(type in setOf("image", "file", "video"))
                val contentType = secondaryArg as String
                require(contentType.isNotBlank()) { "media content type must not be blank" }
                val file = tertiaryArg as File
                // Read once, so the length that passed the checks is the same one given to the
                // upload.
                val length = file.length()
                require(length > 0L) { "media file must not be empty" }
                require(length <= (if (type == "video") 100 * 1024 * 1024 else 50 * 1024 * 1024)) {
                    "media file is too large"
                }
                val progress = coroutineContext[UploadProgress]
                withContext(
                    client.workContext,
                    MediaAttachmentUpload(
                        client,
                        type,
                        contentType,
                        length,
                        senaryArg as String,
                        quaternaryArg as List<String>,
                        accountId,
                        septenaryArg as File,
                        progress,
                        file,
                        null,
                    )
                )
            }
            3 -> {
                require((primaryArg as String).isNotBlank())
                require((secondaryArg as String) in setOf("image", "video"))
                // The id must be 1 to 128 letters, digits, underscores or hyphens: "a_b-1" passes
                // and "a b" fails.
                require(Regex("[A-Za-z0-9_-]{1,128}").matches(tertiaryArg as String))
                val bytes = quaternaryArg as ByteArray
                require(bytes.isNotEmpty())
                val client = quinaryArg as ChatClient
                withContext(
                    client.workContext,
                    MediaBytesUpload(
                        client,
                        primaryArg as String,
                        senaryArg as String,
                        septenaryArg as String,
                        bytes,
                        secondaryArg as String,
                        tertiaryArg as String,
                        null,
                    )
                )
            }
            4 -> {
                val viewModel = quaternaryArg as AppViewModel
                // Both failure paths return Unit from invoke itself, so the refresh, the notice
                // and onSent run only after a successful send.
                val request = viewModel.api.sendFriendRequest(quinaryArg as String, senaryArg as String)
                    .getOrElse { error ->
                        val code = (error as? ApiException)?.errorCode?.trim()?.lowercase()
                        val notice = if (code == "private_interaction_blocked") {
                            "\u5bf9\u65b9\u5df2\u62d2\u7edd\u63a5\u6536\u4f60\u7684\u7533\u8bf7"
                        } else {
                            null
                        }
                        // Only that one code sets friendRequestError. Every other error goes to
                        // showError.
                        if (notice != null) {
                            viewModel.friendRequestError.value = notice
                            return Unit
                        }
                        viewModel.showError(error)
                        return Unit
                    }
                val onSent = septenaryArg as () -> Unit
                viewModel.refresh(false)
                // The notice depends only on whether the returned status equals "accepted"
                // exactly.
                viewModel.friendRequestNotice.value = if (request.status == "accepted") {
                    "\u5df2\u6dfb\u52a0\u597d\u53cb"
                } else {
                    "\u597d\u53cb\u7533\u8bf7\u5df2\u53d1\u9001\uff0c\u7b49\u5bf9\u65b9\u901a\u8fc7"
                }
                onSent()
                Unit
            }
            else -> {
                val item = senaryArg as MediaItem
                // The bytes come from the supplied suspend loader. Cancellation is then checked
                // before anything is written.
                val bytes = (quaternaryArg as suspend () -> ByteArray)()
                coroutineContext.ensureActive()
                // The holder lets SaveMediaFile record the file it creates, so DeleteMediaFile can
                // find that file in the finally block.
                val savedFile = Ref.ObjectRef<File>()
                var completed = false
                try {
                    withContext(Dispatchers.IO, SaveMediaFile(savedFile, item, septenaryArg as Context, bytes, null))
                    // A cancellation during the save throws here and leaves completed false, so
                    // the file is deleted.
                    coroutineContext.ensureActive()
                    // If requireNotNull finds no mediaId or no recorded file, it throws before
                    // completed is set. The type is video/mp4 for the video kind and
                    // application/octet-stream otherwise.
                    val attachment = Attachment(
                        quinaryArg as String,
                        requireNotNull(item.mediaId),
                        AttachmentQuality.ORIGINAL,
                        requireNotNull(savedFile.element).canonicalPath,
                        if (item.kind == "video") "video/mp4" else "application/octet-stream",
                        bytes.size.toLong(),
                        0L,
                    )
                    completed = true
                    attachment
                } finally {
                    // Remove the partly written file when saving did not complete.
                    if (!completed) {
                        // NonCancellable lets the delete run even when the coroutine was
                        // cancelled.
                        withContext(NonCancellable + Dispatchers.IO, DeleteMediaFile(savedFile, null))
                    }
                }
            }
        }
    }
}
