/*
 * Checks NotificationHelper's rules, one area per test. The areas are turning push data maps into
 * typed targets, choosing and creating notification channels from settings, classifying send
 * errors for retry, trimming notification text and previews, and accepting session keys and events
 * by generation. The rest are matching recall ids, resolving contact names, handing over media
 * leases, holding playback focus and summing audio statistics. The helper's calls are made
 * directly on NotificationHelper with plain values; the channel tests use the Robolectric
 * application's NotificationManager.
 */
package app.group

import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.chat2.ApiException
import app.media.MediaLease
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun pushPayloadsNeedTheirTypesRequiredFields() {
        // Type and id are trimmed before use, so padded values still make a chat target.
        assertEquals(ChatTarget("c1", null, null, null), NotificationHelper.parsePushPayload(mapOf("type" to " chat ", "conversationId" to " c1 ")))
        // A group pin carries six fields besides its type, and environmentId loses its surrounding
        // slashes, /prod/ becoming prod.
        val pin = mapOf("type" to "group_pin_strong", "groupId" to "g", "messageId" to "m", "pinId" to "p",
            "recipientUserId" to "u", "loginGeneration" to "3", "environmentId" to "/prod/")
        assertEquals(GroupPinTarget("g", "m", "p", "u", "3", "prod"), NotificationHelper.parsePushPayload(pin))
        // Removing one required field gives NoTarget rather than a partial target.
        assertEquals(NoTarget, NotificationHelper.parsePushPayload(pin - "pinId"))
        // A blank recipient counts as missing, so the call payload gives NoTarget.
        assertEquals(NoTarget, NotificationHelper.parsePushPayload(mapOf("type" to "call", "callId" to "k", "recipientUserId" to " ")))
        assertEquals(SecurityTarget("u", "3"), NotificationHelper.parsePushPayload(mapOf("type" to "new_device", "recipientUserId" to "u", "loginGeneration" to "3")))
        // An unknown type gives NoTarget even with a conversation id present.
        assertEquals(NoTarget, NotificationHelper.parsePushPayload(mapOf("type" to "other", "conversationId" to "c1")))
    }

    @Test
    fun channelsFollowTheSettingsAndSecurityAlwaysAlerts() {
        // Every alert setting is off except message popups.
        val quiet = NotificationSettings(messagePopup = true, callPopup = false, strongReminder = false, soundEnabled = false, vibrationEnabled = false)
        // The chat channel keeps only its first flag on, and the call channel has every flag off.
        assertEquals(ChannelConfig(true, false, false, false), NotificationHelper.resolveChannelConfig(quiet, "chat", true))
        assertEquals(ChannelConfig(false, false, false, false), NotificationHelper.resolveChannelConfig(quiet, "call", true))
        // The security channel turns on its last two flags even though sound and vibration are off
        // in the settings.
        val security = NotificationHelper.resolveChannelConfig(quiet, "security", true)
        assertEquals(ChannelConfig(true, false, true, true), security)
        // The returned id names a channel that now exists in the system NotificationManager, with
        // vibration pattern 0, 250, 150, 250 ms and a sound.
        val id = NotificationHelper.ensureNotificationChannel(context, security, true, false)
        assertEquals("security_alerts_v2_true_true", id)
        val channel = context.getSystemService(NotificationManager::class.java).getNotificationChannel(id)
        assertArrayEquals(longArrayOf(0L, 250L, 150L, 250L), channel.vibrationPattern)
        assertNotNull(channel.sound)
        // The default channel id is the chat channel with the same suffix.
        assertEquals("chat_messages_v2_true_true", NotificationHelper.getDefaultChannelId(context))
    }

    @Test
    fun sendErrorsAreClassifiedForRetry() {
        // A 403 with a code keeps that code as the reason and isn't retried.
        assertEquals(SendFailure("not_friend", false), NotificationHelper.classifySendError(ApiException(403, "not_friend", null)))
        // Without a code the reason is http_ plus the status. 503 is retried and 404 isn't.
        assertEquals(SendFailure("http_503", true), NotificationHelper.classifySendError(ApiException(503, null, null)))
        assertEquals(SendFailure("http_404", false), NotificationHelper.classifySendError(ApiException(404, null, null)))
        // FileNotFoundException is an IOException, yet it gives file_missing without retry, while
        // a plain IOException is a retryable network failure.
        assertEquals(SendFailure("file_missing", false), NotificationHelper.classifySendError(FileNotFoundException()))
        assertEquals(SendFailure("network", true), NotificationHelper.classifySendError(IOException()))
    }

    @Test
    fun notificationTextAndPreviewsKeepTheirLimits() {
        // The title is trimmed and its line break becomes one space, and the body is trimmed.
        assertEquals("a b" to "body", NotificationHelper.buildNotificationContent(" a\r\nb ", " body "))
        // A 26-character title gives null, and so does a blank body.
        assertNull(NotificationHelper.buildNotificationContent("x".repeat(26), "body"))
        assertNull(NotificationHelper.buildNotificationContent("title", " "))
        // Voice previews show whole seconds, so 2500 ms shows as 2″.
        assertEquals("[语音] 2″", NotificationHelper.buildMessagePreview(MessageKind.VOICE, "", durationMs = 2500L))
        // A blank file name gives the bare file label.
        assertEquals("[文件]", NotificationHelper.buildMessagePreview(MessageKind.FILE, "", fileName = " "))
        // The recalled flag takes precedence over the message text.
        assertEquals("已撤回一条消息", NotificationHelper.buildMessagePreview(MessageKind.TEXT, "hi", recalled = true))
        // 65,000 ms is shown as 01:05, followed by 05:00.
        assertEquals("01:05 / 05:00", NotificationHelper.formatTimerRange(65_000L))
    }

    @Test
    fun sessionKeysAndEventsFollowTheGenerationRule() {
        // The current key is generation 5 with id a, and the last accepted event is generation 5,
        // id a, with 10 as its third value.
        val state = SessionState(SessionKey(5, "a"), SessionEvent(5, "a", 10))
        // An older generation is refused, and so is the same generation with another id. A newer
        // generation is accepted with any id.
        assertFalse(NotificationHelper.acceptsKey(state, SessionKey(4, "a")))
        assertFalse(NotificationHelper.acceptsKey(state, SessionKey(5, "b")))
        assertTrue(NotificationHelper.acceptsKey(state, SessionKey(6, "x")))
        // An event equal to the last one is accepted, while one whose third value is 9 is refused.
        assertTrue(NotificationHelper.acceptsEvent(state, SessionEvent(5, "a", 10)))
        assertFalse(NotificationHelper.acceptsEvent(state, SessionEvent(5, "a", 9)))
    }

    @Test
    fun recallAndContactHelpersMatchByAnyId() {
        // Builds an item in which only the id and the recall count vary.
        fun item(id: String?, recalls: Int = 0) = RecallItem(id, null, " ", recalls, null, null, MessageKind.TEXT, "", null, null, null)
        val target = linkedSetOf("m1")
        assertEquals(1, NotificationHelper.countMatchingIds(target, item("m1")))
        // A recalled item matches nothing.
        assertEquals(0, NotificationHelper.countMatchingIds(target, item("m1", recalls = 1)))
        // A null id still gives 2 against the one-element target, so the result is a count rather
        // than a yes or no on the id.
        assertEquals(2, NotificationHelper.countMatchingIds(target, item(null)))
        val row = PageInfo("p1", false, null, "u2", "old", null, false, false)
        val friend = FriendRequestResult("u1", "u2", "accepted", " Bob ", null, null)
        // The accepted request between u1 and u2 supplies the title for u2's row, trimmed to Bob.
        assertEquals("Bob", NotificationHelper.withResolvedContact(row, "u1", listOf(friend), emptyList()).title)
    }

    @Test
    fun aMediaLeaseIsHandedOverAndAFailedAcquireReachesTheCaller() = runBlocking {
        val released = mutableListOf<MediaLease>()
        // With Dispatchers.Unconfined the lease comes back directly, and the release callback
        // isn't called for it.
        val lease = NotificationHelper.acquireMediaLease(this, Dispatchers.Unconfined, { MediaLease("camera") }, { released += it })
        assertEquals("camera", lease.device)
        // A throwing acquire reaches the caller with its own message, and nothing is released.
        val failure = runCatching {
            NotificationHelper.acquireMediaLease(this, Dispatchers.Unconfined, { throw IOException("busy") }, { released += it })
        }.exceptionOrNull()
        assertEquals("busy", failure?.message)
        assertTrue(released.isEmpty())
    }

    @Test
    fun playbackFocusReplacesAnUnownedRequest() {
        val manager = AudioFocusManager(FocusController(context))
        var lost = 0
        // Each acquisition returns a handle that the test expects to be non-null.
        val first = NotificationHelper.acquirePlaybackFocus(manager) { lost++ }
        assertNotNull(first)
        val second = NotificationHelper.acquirePlaybackFocus(manager) { lost++ }
        assertNotNull(second)
        // The second request replaces the first as the manager's active request.
        assertTrue(manager.activeRequest === second!!.request)
        // A focus loss on the active request calls the lost-focus callback once and clears the
        // active request.
        manager.onFocusChange(second.request, android.media.AudioManager.AUDIOFOCUS_LOSS)
        assertEquals(1, lost)
        assertNull(manager.activeRequest)
    }

    @Test
    fun audioStatsSumOnlyAudioReportsOfTheDirection() {
        // Only audio media-source reports count, whether named by kind or by mediaType; the video
        // source and the inbound-rtp report are skipped.
        val reports = arrayListOf(
            StatsReport("media-source", mapOf("kind" to "audio", "audioLevel" to 0.2, "totalAudioEnergy" to 1.5)),
            StatsReport("media-source", mapOf("mediaType" to "audio", "audioLevel" to 0.6, "totalAudioEnergy" to 2.0, "totalSamplesDuration" to -1.0)),
            StatsReport("media-source", mapOf("kind" to "video", "audioLevel" to 0.9)),
            StatsReport("inbound-rtp", mapOf("kind" to "audio", "audioLevel" to 0.8)),
        )
        // The result is two reports, level 0.6, energy 1.5 + 2.0 = 3.5, and no duration, since the
        // only value given is -1.0.
        assertEquals(AudioStatsSummary(2, 0.6, 3.5, null), NotificationHelper.summarizeAudioStats(reports, true))
        // 10 + (Long.MAX_VALUE - 5) would overflow, so the sum is held at Long.MAX_VALUE.
        assertEquals(Long.MAX_VALUE, NotificationHelper.saturatingAdd(10L, Long.MAX_VALUE - 5))
    }
}
