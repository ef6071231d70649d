/*
 * Gathers helpers for a chat client: it parses push payloads into typed targets, creates and
 * configures notification channels, prepares picked or captured media for upload, resolves contact
 * display data, and filters session keys and events by generation and sequence. It also
 * coordinates media leases and audio focus for calls. Most helpers work only on their arguments
 * and the Android objects passed in. The only shared state is the volatile fields and the fixed
 * vibration pattern. Channel ids are derived from the sound and vibration flags, and
 * getDefaultChannelId, isChannelAlerting and openChannelSettings all go through
 * ensureNotificationChannel. As a result, each of them creates or refreshes the channel as a side
 * effect.
 */
package app.group

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.AudioAttributes
import android.media.ExifInterface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import app.audio.AudioFocusLease
import app.call.AudioRoute
import app.chat2.ApiException
import app.media.MediaLease
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.TreeSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal object NotificationHelper {
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads without
     * locking.
     */
    @Volatile
    var cachedText: String? = null

    /**
     * Timings are in milliseconds and alternate off and on: no initial delay, 250 on, 150 off, 250
     * on. ensureNotificationChannel applies this pattern only when vibration is enabled.
     */
    val vibrationPattern = longArrayOf(0L, 250L, 150L, 250L)

    /**
     * Volatile like cachedText, so replacing the whole state object is seen at once by other
     * threads.
     */
    @Volatile
    var emptyState: NotificationState = NotificationState(null, null, false)

    /**
     * Every field, including type, is read through getTrimmedString, so a blank or whitespace-only
     * value counts as missing. Chat targets need only conversationId. Group-pin targets need all
     * six fields, call targets need three and security targets need two. Any missing required
     * field, or an unknown type, yields NoTarget. environmentId also has leading and trailing
     * slashes stripped, so "/prod/" becomes "prod".
     */
    fun parsePushPayload(data: Map<String, String>): PushTarget {
        fun text(key: String) = getTrimmedString(key, data)
        return when (text("type")) {
            "chat",
            "message",
            -> text("conversationId")?.let {
                // The other three fields stay nullable here. For example,
                // {"type":"chat","conversationId":" c1 "} gives ChatTarget("c1", null, null,
                // null).
                ChatTarget(
                    it,
                    text("messageId"),
                    text("recipientUserId"),
                    text("loginGeneration"),
                )
            } ?: NoTarget
            "group_pin_strong" ->
                text("groupId")?.let { groupId ->
                    text("messageId")?.let { messageId ->
                        text("pinId")?.let { pinId ->
                            text("recipientUserId")?.let { recipientUserId ->
                                text("loginGeneration")?.let { loginGeneration ->
                                    text("environmentId")?.let { environmentId ->
                                        GroupPinTarget(
                                            groupId = groupId,
                                            messageId = messageId,
                                            pinId = pinId,
                                            recipientUserId = recipientUserId,
                                            loginGeneration = loginGeneration,
                                            environmentId = environmentId.trim('/'),
                                        )
                                    }
                                }
                            }
                        }
                    }
                } ?: NoTarget
            "incoming_call", "call" -> {
                val callId = text("callId")
                val recipientUserId = text("recipientUserId")
                val loginGeneration = text("loginGeneration")
                // All three ids are required; if any one is missing or blank, the call push is
                // dropped as NoTarget.
                if (callId != null && recipientUserId != null && loginGeneration != null) {
                    CallTarget(callId, recipientUserId, loginGeneration)
                } else {
                    NoTarget
                }
            }
            "new_device", "security", "security_alert" -> {
                val recipientUserId = text("recipientUserId")
                val loginGeneration = text("loginGeneration")
                // The three security type strings share one target, and it needs only the
                // recipient and login generation.
                if (recipientUserId != null && loginGeneration != null) {
                    SecurityTarget(recipientUserId, loginGeneration)
                } else {
                    NoTarget
                }
            }
            else -> NoTarget
        }
    }

    /**
     * Does nothing when the intent has no data uri. A persistable grant is requested only when the
     * intent carries both flags, because the resolver can only persist access the sender actually
     * offered.
     */
    fun persistReadPermission(context: Context, intent: Intent) {
        val uri = intent.data ?: return
        val flags = intent.flags
        // `and` is an infix call and binds tighter than `!=`, so each test reads as (flags and
        // FLAG) != 0.
        if (flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION != 0 &&
            flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0
        ) {
            try {
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                // The grant is optional; the picked uri stays usable for now.
            }
        }
    }

    /**
     * Builds three candidate intents in order of preference and returns the first one that some
     * installed activity can handle. If none resolves, it falls back to the last one, the openable
     * GET_CONTENT intent. types must be non-empty, because first() throws NoSuchElementException
     * on an empty array.
     */
    fun createPickerIntent(context: Context, types: Array<String>, multiple: Boolean): Intent {
        val packageManager = context.packageManager
        val primaryType = types.first()
        // With several types, GET_CONTENT uses the wildcard type, and the full list travels
        // separately as EXTRA_MIME_TYPES through addPickerExtras.
        val anyType = if (types.size == 1) primaryType else "*/*"

        val isVideo = primaryType.startsWith("video")
        val graphicsUri: Uri =
            if (isVideo) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

        val launchCandidates: List<Intent> = listOf(
            Intent(Intent.ACTION_PICK)
                .setType(primaryType)
                .apply { addPickerExtras(types, multiple) },
            Intent(Intent.ACTION_PICK)
                .setDataAndType(graphicsUri, primaryType)
                .apply { addPickerExtras(types, multiple) },
            Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(anyType)
                .apply { addPickerExtras(types, multiple) },
        )

        return launchCandidates.firstOrNull { candidate ->
            candidate.resolveActivity(packageManager) != null
        } ?: launchCandidates.last()
    }

    /**
     * Falls back in a fixed order: trimmed text, then trimmed username, then a fixed label. For
     * example, ("  ", " bob ") returns "bob".
     */
    fun displayNameOrDefault(text: String?, username: String?): String {
        val trimmedText = text?.trim()?.takeIf { it.isNotEmpty() }
        if (trimmedText != null) return trimmedText
        val trimmedUsername = username?.trim()?.takeIf { it.isNotEmpty() }
        if (trimmedUsername != null) return trimmedUsername
        return "\u672a\u8bbe\u7f6e"
    }

    /**
     * Rejects a missing or empty file, and any file larger than 52,428,800 bytes (50 × 1024 ×
     * 1024). The whole file is read into memory. The MIME type is always JPEG whatever the content
     * is, and the name is built from the current time in milliseconds.
     */
    fun buildPhotoAttachment(context: Context, file: File): OutgoingMediaAttachment {
        if (!file.exists() || file.length() <= 0L) throw IllegalArgumentException("\u6ca1\u6709\u8bfb\u53d6\u5230\u62cd\u6444\u7684\u7167\u7247")
        if (file.length() > 52_428_800L) throw IllegalArgumentException("\u7167\u7247\u4e0d\u80fd\u8d85\u8fc7 50 MB")
        return OutgoingMediaAttachment(
            filename = "IMG-${System.currentTimeMillis()}.jpg",
            mimeType = "image/jpeg",
            bytes = file.readBytes(),
        )
    }

    /**
     * Returns null when the intent has no uri or the resolver cannot open a stream. The display
     * name comes from the first row of the query; if it is missing or blank, the name becomes
     * "upload.bin".
     */
    fun readAttachmentFromUri(context: Context, data: Intent?): OutgoingMediaAttachment? {
        val uri = data?.data ?: return null

        val filename = context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null,
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?.takeIf { it.isNotBlank() } ?: "upload.bin"
        // An unknown type falls back to the generic binary MIME type.
        val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val output = ByteArrayOutputStream()
        var total = 0L
        // Reads in 8 KiB chunks and keeps a running byte total. The limit is checked after a chunk
        // is counted but before it is buffered. So a 52,428,801-byte source throws on the chunk
        // that crosses the limit, and that chunk is never written.
        context.contentResolver.openInputStream(uri)?.use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                when {
                    read < 0 -> break
                    else -> {
                        total += read
                    }
                }
                while (true) {
                    if (total > 52_428_800L) throw IllegalArgumentException("\u5a92\u4f53\u6587\u4ef6\u4e0d\u80fd\u8d85\u8fc7 50 MB")
                    output.write(buffer, 0, read)
                    break
                }
            }
        } ?: return null
        return OutgoingMediaAttachment(filename, mime, output.toByteArray())
    }

    // Prefers sizes within 1280 px close to 16:9, then the largest area.
    fun selectBestThumbnail(options: ArrayList<Pair<Int, Int>>): Pair<Int, Int>? {
        // Keeps sizes whose long side is at most 1280 and whose short side is positive, whatever
        // the orientation.
        val qualified = options.filter {
            val max = maxOf(it.first, it.second)
            val min = minOf(it.first, it.second)
            max <= 1280 && min > 0
        }
        val standardRatio = qualified.filter {
            val max = maxOf(it.first, it.second)
            val min = minOf(it.first, it.second)
            // Integer test for 16:9 that tolerates an error of a tenth of the long side. 1280×720
            // gives |11520−11520| = 0 and passes, and 1280×722 gives 32 ≤ 128 and passes. 1280×960
            // gives 3840 and fails.
            kotlin.math.abs(max * 9 - min * 16) <= max / 10
        }
        // If no size is close to 16:9, all qualified sizes compete. Area is computed as Long, and
        // the result is null when nothing qualifies.
        return (standardRatio.ifEmpty { qualified }).maxByOrNull {
            it.first.toLong() * it.second
        }
    }

    /**
     * Only a successful result that carries a data uri is passed through; anything else becomes
     * null.
     */
    fun takePickedData(data: Intent?, resultCode: Int): Intent? =
        if (data == null || resultCode != Activity.RESULT_OK || data.data == null) null else data

    /**
     * Returns null when no rotation is needed or when any step fails, so callers keep the original
     * bytes in both cases. Mirrored and transposed orientations map to 0 and are left as they are.
     */
    fun rotateJpegByExif(bytes: ByteArray): ByteArray? {
        val degrees = runCatching {
            when (
                ExifInterface(ByteArrayInputStream(bytes)).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
            ) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }.getOrDefault(0)
        if (degrees == 0) return null
        return runCatching {
            // A payload that does not decode makes the whole block return null instead of
            // throwing.
            val source = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@runCatching null
            val width = source.width
            val height = source.height
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            // The last argument turns on filtering, which smooths the rotated pixels.
            val rotated = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true)
            try {
                ByteArrayOutputStream().use { output ->
                    check(rotated.compress(Bitmap.CompressFormat.JPEG, 92, output))
                    output.toByteArray()
                }
            } finally {
                // createBitmap may return the source itself, so the rotated bitmap is recycled
                // only when it is a separate object; this avoids recycling the same bitmap twice.
                if (rotated !== source) rotated.recycle()
                source.recycle()
            }
        }.getOrNull()
    }

    /**
     * Missing keys, empty values and whitespace-only values all come back as null.
     */
    fun getTrimmedString(key: String, map: Map<String, String>): String? =
        map[key]
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    /**
     * Returns the item unchanged when no match is found. A group row matches by groupId, or by id
     * when groupId is null. The title and subtitle are taken from the group unless the group's
     * value is blank, muted is true if either side is muted, and pinned always follows the group.
     * A direct chat takes its title from the accepted friend whose other user id equals
     * peerUserId.
     */
    fun withResolvedContact(
        item: PageInfo,
        currentUserId: String?,
        friends: List<FriendRequestResult>,
        groups: List<PageInfo>,
    ): PageInfo {
        if (item.isGroup) {
            val chatId = item.groupId ?: item.id
            val group = groups.firstOrNull { it.isGroup && it.id == chatId } ?: return item
            return item.copy(
                title = group.title.trim().ifBlank { item.title },
                subtitle = group.subtitle?.trim()?.ifBlank { item.subtitle } ?: item.subtitle,
                muted = item.muted || group.muted,
                pinned = group.pinned,
            )
        }
        val targetUserId = item.peerUserId ?: return item
        val friend = friends.firstOrNull {
            it.status == "accepted" && it.otherUserId(currentUserId) == targetUserId
        } ?: return item
        return item.copy(
            title = friend.displayName(),
            subtitle = friend.subtitle?.trim()?.ifBlank { item.subtitle } ?: item.subtitle,
        )
    }

    /**
     * Accepts anything while no key is held. Otherwise it rejects older generations, and
     * same-generation keys with a different code. With current (5,"a"): (4,"a") and (5,"b") are
     * rejected, while (5,"a") and (6,"x") are accepted.
     */
    fun acceptsKey(state: SessionState, key: SessionKey): Boolean {
        val current = state.currentKey ?: return true
        return !(key.generation <= current.generation &&
            (key.generation != current.generation || key.code != current.code))
    }

    /**
     * Applies the same generation rule as acceptsKey, then requires the sequence not to go
     * backwards.
     */
    fun acceptsEvent(state: SessionState, event: SessionEvent): Boolean {
        val current = state.currentKey
        if (current != null &&
            event.generation <= current.generation &&
            (event.generation != current.generation || event.code != current.code)
        ) {
            return false
        }
        // With no previous event, every sequence passes. An equal sequence also passes, so a
        // repeated event is accepted again.
        val lastSequence = state.lastEvent?.sequence ?: Long.MIN_VALUE
        return event.sequence >= lastSequence
    }

    fun logCallMedia(message: String) {
        try {
            // All call-media messages share one log tag, so they can be filtered together.
            Log.i("XdtCallMedia", message)
        } catch (e: RuntimeException) {
            // Logging is unavailable in some environments.
        }
    }

    /**
     * Cancellation is checked first, so a cancelled coroutine never runs the checkpoint. When the
     * context carries no MediaLeaseContext, only the cancellation check happens.
     */
    suspend fun runLeaseCheckpoint() {
        coroutineContext.ensureActive()
        coroutineContext[MediaLeaseContext.Key]?.checkpoint?.invoke()
    }

    /**
     * The when is exhaustive with no else branch, so adding an AudioRoute constant will not
     * compile until it is mapped here.
     */
    fun toCallAudioRoute(route: AudioRoute): CallAudioRoute =
        when (route) {
            AudioRoute.RECEIVER -> CallAudioRoute.RECEIVER
            AudioRoute.SPEAKER -> CallAudioRoute.SPEAKER
            AudioRoute.WIRED_HEADSET -> CallAudioRoute.WIRED_HEADSET
            AudioRoute.BLUETOOTH -> CallAudioRoute.BLUETOOTH
            AudioRoute.UNKNOWN -> CallAudioRoute.UNKNOWN
        }

    // Acquires a lease in the given scope and claims it; a lease that is not claimed is released.
    suspend fun acquireMediaLease(
        scope: CoroutineScope,
        context: CoroutineContext,
        acquire: suspend () -> MediaLease,
        release: suspend (MediaLease) -> Unit,
    ): MediaLease {
        // The state moves from Pending to Ready when a lease is acquired. It then becomes Claimed
        // when the lease is handed to the caller, or Retired once the caller stops waiting.
        val state = AtomicReference<LeaseState>(PendingLease)
        // Acquisition runs in the given scope and context, not the caller's, so it can complete
        // after the caller has been cancelled.
        val pending = scope.async(context) {
            // If the caller has already retired the handoff, the compare-and-set fails and the
            // acquiring coroutine releases the lease itself.
            runCatching { acquire() }.onSuccess { lease ->
                if (!state.compareAndSet(PendingLease, ReadyLease(lease))) release(lease)
            }
        }
        try {
            // getOrThrow rethrows any failure from acquire to the caller.
            val lease = pending.await().getOrThrow()
            coroutineContext.ensureActive()
            val current = state.get()
            // The claim succeeds only if this same lease is still Ready. Any other state means the
            // handoff was retired, and it surfaces as a cancellation.
            if (current !is ReadyLease || current.lease !== lease || !state.compareAndSet(current, ClaimedLease)) {
                throw CancellationException("Media lease handoff retired")
            }
            return lease
        } finally {
            // Retiring unconditionally settles the race: whichever side sees the lease unclaimed
            // releases it. A lease left Ready, for example because the caller was cancelled during
            // await, is released here under NonCancellable so the release still runs while the
            // caller is cancelling.
            val previous = state.getAndSet(RetiredLease)
            pending.cancel()
            if (previous is ReadyLease) {
                withContext(NonCancellable) { release(previous.lease) }
            }
        }
    }

    /**
     * Everything runs under manager.lock. A request is made only when the manager is enabled, has
     * not been released, and the current request has no ownerId. An unowned active request is
     * abandoned and replaced, the request generation is bumped, and the new request is installed
     * before the controller is asked. Returns null when focus is not granted.
     */
    fun acquirePlaybackFocus(manager: AudioFocusManager, onFocusLost: () -> Unit): AudioFocusLease? {
        val onDuck: () -> Unit = {}
        var lease: AudioFocusLease? = null
        synchronized(manager.lock) {
            if (!manager.isReleased && manager.isEnabled) {
                val active = manager.activeRequest
                if (active?.ownerId == null) {
                    if (active != null) manager.abandon(active)
                    manager.requestGeneration += 1L
                    val request = FocusRequest(FocusUsage.PLAYBACK, onFocusLost = onFocusLost, onDuck = onDuck)
                    manager.activeRequest = request
                    // An exception from the controller is treated the same as a denial.
                    val granted = runCatching {
                        manager.focusController.requestFocus(
                            { manager.abandon(request) },
                            { change: Int -> manager.onFocusChange(request, change) },
                        )
                    }.getOrDefault(false)
                    // Rechecks the state because callbacks fired during requestFocus may have
                    // abandoned or replaced the request, or disabled the manager.
                    if (granted && manager.activeRequest === request && !manager.isReleased && manager.isEnabled) {
                        val outputActive = runCatching { manager.focusController.outputActive }.getOrDefault(false)
                        manager.outputActiveState.value = outputActive
                        // Only an explicit false triggers the update; a null result leaves the
                        // request untouched.
                        if (manager.isRequestApplied(request) == false) manager.updateRequest(request, true)
                        manager.onRequestStarted(request)
                        lease = AudioFocusLease(outputActive, manager, request)
                    } else if (manager.activeRequest === request) {
                        // A denied request is abandoned only if it is still the active one, so a
                        // newer request is never dropped.
                        manager.abandon(request)
                    }
                }
            }
        }
        return lease
    }

    /**
     * Outbound summaries read media-source reports and inbound summaries read inbound-rtp reports,
     * keeping only those whose kind, or failing that mediaType, is audio. count includes every
     * matching report, even one with no usable numbers. level is the maximum valid sample in [0,
     * 1]. Energy and duration are sums capped at Double.MAX_VALUE, so an overflow to infinity
     * becomes the largest finite value. For example, levels 0.2 and 0.6 give 0.6, and energies 1.5
     * and 2.0 give 3.5.
     */
    fun summarizeAudioStats(reports: ArrayList<StatsReport>, outbound: Boolean): AudioStatsSummary {
        val type = if (outbound) "media-source" else "inbound-rtp"
        var count = 0
        var level: Double? = null
        var energy: Double? = null
        var duration: Double? = null
        for (report in reports) {
            if (report.type != type) continue
            val members = report.members
            val kind = members["kind"] ?: members["mediaType"]
            if (kind != "audio") continue
            count++
            val sample = nonNegativeDouble("audioLevel", members)?.takeIf { it <= 1.0 }
            if (sample != null) {
                level = if (level != null) maxOf(level, sample) else sample
            }
            val sampleEnergy = nonNegativeDouble("totalAudioEnergy", members)
            if (sampleEnergy != null) {
                energy = if (energy == null) sampleEnergy else (sampleEnergy + energy).coerceAtMost(Double.MAX_VALUE)
            }
            // Duration is the last step in the loop, so this continue skips only the duration
            // step.
            val sampleDuration = nonNegativeDouble("totalSamplesDuration", members) ?: continue
            duration = if (duration == null) sampleDuration else (sampleDuration + duration).coerceAtMost(Double.MAX_VALUE)
        }
        return AudioStatsSummary(count, level, energy, duration)
    }

    /**
     * Non-numeric values, NaN, infinities and negative numbers all come back as null.
     */
    fun nonNegativeDouble(key: String, map: Map<String, Any?>): Double? {
        val value = (map[key] as? Number)?.toDouble() ?: return null
        return if (!value.isInfinite() && !value.isNaN() && value >= 0.0) value else null
    }

    /**
     * Missing or non-numeric values give 0, and negative values are clamped to 0. Fractional
     * numbers are truncated by toLong.
     */
    fun nonNegativeLong(key: String, map: Map<String, Any?>): Long =
        (map[key] as? Number)?.toLong()?.coerceAtLeast(0L) ?: 0L

    /**
     * Compares delta against the headroom left above value. For example, value 10 with delta
     * Long.MAX_VALUE − 5 returns Long.MAX_VALUE instead of wrapping around.
     */
    fun saturatingAdd(value: Long, delta: Long): Long =
        if (delta <= Long.MAX_VALUE - value) value + delta else Long.MAX_VALUE

    /**
     * A single type is already set on the intent itself, so the MIME list is added only when there
     * is more than one type.
     */
    fun Intent.addPickerExtras(types: Array<String>, multiple: Boolean) {
        if (types.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, types)
        if (multiple) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    /**
     * The order matters. The not_friend ApiException is tested before the generic ApiException,
     * and FileNotFoundException before IOException, because it is an IOException subclass. The
     * boolean is true for 5xx, 408, 429, network errors and unknown errors. For example, 503 gives
     * ("http_503", true) and 404 gives ("http_404", false).
     */
    fun classifySendError(error: Exception): SendFailure =
        when {
            error is ApiException && error.errorCode == "not_friend" -> SendFailure("not_friend", false)
            error is FileNotFoundException -> SendFailure("file_missing", false)
            error is UnresolvedTargetException -> SendFailure("target_unresolved", false)
            error is ApiException -> {
                val status = error.statusCode
                SendFailure("http_$status", status >= 500 || status == 408 || status == 429)
            }
            error is IOException -> SendFailure("network", true)
            error is IllegalArgumentException -> SendFailure("invalid_payload", false)
            else -> SendFailure("send_failed", true)
        }

    /**
     * For example, 65_000 ms shows "01:05 / 05:00". The right side is always the 300-second
     * maximum.
     */
    internal fun formatTimerRange(recordingMs: Long): String =
        "${formatMinutesSeconds(recordingMs)} / ${formatMinutesSeconds(300_000L)}"

    /**
     * Line breaks in the title collapse to single spaces, but the body keeps its own. Returns null
     * when either part is empty, the title exceeds 25 code points, or the body exceeds 5,000
     * UTF-16 chars. Counting code points means a supplementary character counts once toward the
     * title limit.
     */
    internal fun buildNotificationContent(title: String, body: String): Pair<String, String>? {
        val normalizedTitle =
            title
                .trim()
                .replace("[\\r\\n]+".toRegex(), " ")
        val normalizedBody = body.trim()

        return when {
            normalizedTitle.isEmpty()
                || normalizedTitle.codePointCount(0, normalizedTitle.length) > 25
                || normalizedBody.isEmpty()
                || normalizedBody.length > 5_000 -> null
            else -> Pair(normalizedTitle, normalizedBody)
        }
    }

    /**
     * Uses the chat channel with all four flags true. Every call creates or refreshes that channel
     * before its id is returned.
     */
    fun getDefaultChannelId(context: Context): String =
        ensureNotificationChannel(context, ChannelConfig(true, true, true, true), false, false)

    /**
     * Both conditions are required: a removal time alone, or a reason without the prefix, does not
     * count as removed.
     */
    fun isRemoved(message: RecallItem): Boolean =
        message.removedAt != null && message.removedReason?.startsWith("removed:") == true

    /**
     * The token is stored and the pending entry cleared in one edit. apply writes to disk
     * asynchronously.
     */
    fun markTokenRegistered(context: Context, token: String) {
        context.getSharedPreferences("push_registration", Context.MODE_PRIVATE)
            .edit()
            .putString("registered_token", token)
            .remove("pending_token")
            .apply()
    }

    /**
     * Null and blank ids are dropped, and duplicates collapse because the result is a set.
     */
    fun collectNonBlankIds(message: RecallItem): Set<String> =
        listOfNotNull(message.id, message.clientId, message.serverId)
            .filter { it.isNotBlank() }
            .toSet()

    // 0: already recalled, 1: one of its ids is in target, 2: otherwise.
    fun countMatchingIds(target: LinkedHashSet<String>, message: RecallItem): Int {
        // The recall check comes first, so an already recalled message returns 0 even when its ids
        // match. A message with no usable id returns 2.
        if (message.recallCount > 0) return 0
        val ids = collectNonBlankIds(message)
        if (ids.isEmpty()) return 2
        if (ids.any { it in target }) return 1
        return 2
    }

    /**
     * Builds an index from each id to the indices of the messages that carry it. TreeSet keeps the
     * indices ascending and ignores duplicates.
     */
    fun addIndexToSets(target: HashMap<String, TreeSet<Int>>, messageIndex: Int, ids: Set<String>) {
        ids.forEach { id -> target.getOrPut(id) { TreeSet() }.add(messageIndex) }
    }

    /**
     * If the channel cannot be read, the method assumes it is alerting and returns true.
     * Otherwise, at least default importance and a non-null sound are both required.
     */
    internal fun isChannelAlerting(context: Context): Boolean {
        val channel = runCatching {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager.getNotificationChannel(getDefaultChannelId(context))
        }.getOrNull() ?: return true
        return channel.importance >= NotificationManager.IMPORTANCE_DEFAULT && channel.sound != null
    }

    fun buildMessagePreview(
        kind: MessageKind,
        body: String,
        fileName: String? = null,
        durationMs: Long? = null,
        redPacketTitle: String? = null,
        recalled: Boolean = false,
    ): String {
        // A recalled flag overrides the kind, so every recalled message gets the same fixed
        // preview.
        if (recalled) return "\u5df2\u64a4\u56de\u4e00\u6761\u6d88\u606f"
        return when (kind) {
            MessageKind.TEXT -> body.trim()
            MessageKind.IMAGE -> "[\u56fe\u7247]"
            MessageKind.FILE ->
                fileName?.trim()?.takeIf { it.isNotBlank() }?.let { "[\u6587\u4ef6] ".plus(it) } ?: "[\u6587\u4ef6]"
            MessageKind.VIDEO -> "[\u89c6\u9891]"
            // Whole seconds, with a minimum of 1. 2500 ms gives 2, while 400 ms or a null duration
            // gives 1.
            MessageKind.VOICE -> "[\u8bed\u97f3] " + ((durationMs ?: 0L) / 1000L).coerceAtLeast(1L) + "\u2033"
            MessageKind.RED_PACKET ->
                redPacketTitle?.trim()?.takeIf { it.isNotBlank() }?.let { "[\u7ea2\u5305] ".plus(it) } ?: "[\u7ea2\u5305]"
            MessageKind.LOCATION -> "[\u4f4d\u7f6e]"
            MessageKind.CONTACT_CARD -> "[\u540d\u7247]"
        }
    }

    /**
     * security takes precedence over groupPin. The id encodes the sound and vibration flags, for
     * example "chat_messages_v2_true_false". The system keeps an existing channel's sound,
     * vibration and importance when createNotificationChannel is called again. So a changed flag
     * takes effect only as a new channel under a new id.
     */
    fun ensureNotificationChannel(context: Context, config: ChannelConfig, security: Boolean, groupPin: Boolean): String {
        val prefix = if (security) "security_alerts" else if (groupPin) "group_pin_strong" else "chat_messages"
        val channelId = "${prefix}_v2_${config.soundEnabled}_${config.vibrationEnabled}"
        val manager = context.getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            channelId,
            if (security) {
                "\u8d26\u53f7\u5b89\u5168\u63d0\u9192"
            } else if (groupPin) {
                "\u7fa4\u7f6e\u9876\u5f3a\u63d0\u9192"
            } else {
                "\u804a\u5929\u901a\u77e5"
            },
            NotificationManager.IMPORTANCE_HIGH,
        )
        channel.enableVibration(config.vibrationEnabled)
        if (config.vibrationEnabled) {
            channel.vibrationPattern = vibrationPattern
        }
        if (config.soundEnabled) {
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
        } else {
            // Explicitly clears the sound, because a new channel would otherwise use the default
            // notification sound.
            channel.setSound(null, null)
        }
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(channel)
        return channelId
    }

    /**
     * The first flag is true only when enabled is set and either the type is a security type, or
     * the matching popup setting allows it: callPopup for calls and messagePopup for everything
     * else. Null settings default these to true. Security and group-pin types force sound and
     * vibration on. strongReminder defaults to false without settings. && binds tighter than ||,
     * so each flag reads as "type rule OR settings rule".
     */
    fun resolveChannelConfig(settings: NotificationSettings?, type: String, enabled: Boolean): ChannelConfig {
        val isSecurity = setOf("security_alert", "security", "new_device").contains(type)
        val isGroupPin = type == "group_pin_strong"
        val isCall = setOf("call", "incoming_call").contains(type)
        return ChannelConfig(
            enabled && (isSecurity || if (isCall) settings == null || settings.callPopup else settings == null || settings.messagePopup),
            isGroupPin || settings != null && settings.strongReminder,
            isSecurity || isGroupPin || settings == null || settings.soundEnabled,
            isSecurity || isGroupPin || settings == null || settings.vibrationEnabled,
        )
    }

    /** Full-screen call notifications need the user's allowance from API 34 on. */
    @JvmStatic
    fun canUseFullScreenIntent(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || context.getSystemService(NotificationManager::class.java).canUseFullScreenIntent()

    /**
     * Tries the channel-specific screen first, then the app-level notification screen. Failures of
     * either attempt are swallowed. NEW_TASK lets a context that is not an Activity start the
     * screen.
     */
    internal fun openChannelSettings(context: Context) {
        val channelIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, getDefaultChannelId(context))

        val opened = runCatching {
            context.startActivity(channelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        }.getOrElse {
            false
        }
        if (opened) return

        runCatching {
            context.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /**
     * Clamps to the range 0 to 300 seconds, so 400_000 ms shows "05:00" and a negative time shows
     * "00:00".
     */
    private fun formatMinutesSeconds(totalMs: Long): String =
        "%02d:%02d".format(
            (totalMs / 1000).coerceIn(0, 300L) / 60,
            (totalMs / 1000).coerceIn(0, 300L) % 60,
        )
}
