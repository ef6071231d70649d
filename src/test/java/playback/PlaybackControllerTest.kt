/*
 * Exercises PlaybackController on Robolectric's shadow media player and main looper. Each test
 * registers media info or a failure for a path, calls play and advances the looper. It then checks
 * the session, the playing id and the focus request.
 */
package playback

import android.os.Looper
import java.io.File
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    private val controller = PlaybackController(RuntimeEnvironment.getApplication())

    /**
     * Writes one byte so that the file exists, and registers a duration for its path, which the
     * shadow player then reports.
     */
    private fun voice(name: String, durationMs: Int): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(durationMs, 0))
        return file
    }

    @Test
    fun aVoiceMessagePlaysToItsEndAndANewOneEndsTheOld() {
        val first = controller.play("m1", voice("a.m4a", 5000))
        assertEquals("m1", controller.playingMessageId.value)
        val second = controller.play("m2", voice("b.m4a", 1000))
        // Starting m2 ends m1's session at once.
        assertFalse(controller.isCurrentSession(first))
        assertEquals("m2", controller.playingMessageId.value)
        // 1500 ms passes the second clip's 1000 ms length, so playback completes, which clears the
        // playing id and the focus request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(controller.isCurrentSession(second))
        assertNull(controller.playingMessageId.value)
        assertNull(controller.focusManager.activeRequest)
    }

    @Test
    fun anUnreadableFileEndsThePlaybackAtOnce() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "bad.m4a")
        // The file is never written. The registered exception makes loading fail, so play hands
        // back a session that is already over.
        ShadowMediaPlayer.addException(DataSource.toDataSource(file.path), IOException("unreadable"))
        val session = controller.play("m3", file)
        assertFalse(controller.isCurrentSession(session))
        assertNull(controller.playingMessageId.value)
        assertTrue(controller.focusManager.activeRequest == null)
    }

    @Test
    fun aPlayerErrorEndsThePlaybackWithItsCodesAsTheCause() {
        val file = voice("c.m4a", 5000)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path),
            ShadowMediaPlayer.MediaInfo(5000, 0).apply { scheduleErrorAtOffset(500, 1, 38) })
        val session = controller.play("m4", file)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(controller.isCurrentSession(session))
        assertNull(controller.playingMessageId.value)
        // The failure is logged under the XdtVoicePlayback tag with a stage=failed message whose
        // throwable carries both codes.
        val failed = ShadowLog.getLogsForTag("XdtVoicePlayback").last { it.msg.startsWith("stage=failed") }
        assertEquals("media player error 1/38", failed.throwable?.message)
    }
}
