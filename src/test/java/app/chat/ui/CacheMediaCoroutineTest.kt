/*
 * Runs CacheMediaCoroutine once against the shared test AppServer and checks what ends up in a
 * MediaCache. Image and video messages whose media is not cached, or whose cached file is gone,
 * are downloaded once. An entry whose file exists is left untouched. An id the server does not
 * know becomes a notice on the view model. The thumbnail keyed by the vanished path is dropped,
 * and no key is left pending.
 */
package app.chat.ui

import app.chat3.viewModelWith
import androidx.compose.runtime.mutableStateOf
import app.account.FeatureAccount
import app.chat.ui2.MediaCache
import app.chat2.ChatClient
import app.chat2.CreateUploadSessionDto
import app.chat3.AppViewModel
import app.group.Message
import app.group.MessageType
import app.transfer.UploadResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class CacheMediaCoroutineTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun missingAndVanishedMediaAreFetchedOnceAndPresentFilesAreLeftAlone() {
        AppServer.shared.register("cm-1")
        val client = ChatClient(FeatureAccount("cm-1", "prod", "token"), null) { true }
        // Uploads the bytes through the client and returns the server's media id, which the
        // messages below then reference.
        fun upload(bytes: ByteArray) = client.uploadMedia("cm-1", CreateUploadSessionDto(7, "image", "image/png", bytes.size.toLong(), null, emptyList<String>()), bytes, null, null, null).mediaId
        val fresh = upload(byteArrayOf(1, 2, 3))
        val vanished = upload(byteArrayOf(4, 5))
        val model = viewModelWith(client)
        val cache = MediaCache(File(folder.root, "media"))
        val kept = folder.newFile("kept.png")
        val gone = File(folder.root, "gone.png")
        // The kept entry points at a real file, while the vanished id points at a path that was
        // never created, so the coroutine has to treat it as missing.
        cache.entriesState.value = mapOf("kept" to UploadResult(kept.path), vanished to UploadResult(gone.path))
        model.thumbnails.value = mapOf(gone.path to "decoded")
        // The list covers each case once: an uncached image, a text message with no media, a video
        // whose file exists, an image whose file vanished, and an unknown media id.
        val messages = mutableStateOf(listOf(
            Message("1", MessageType.IMAGE, fresh),
            Message("2", MessageType.TEXT, null),
            Message("3", MessageType.VIDEO, "kept"),
            Message("4", MessageType.IMAGE, vanished),
            Message("5", MessageType.IMAGE, "no-such-media"),
        ))
        @Suppress("UNCHECKED_CAST")
        runBlocking { launch(block = CacheMediaCoroutine(messages, cache, model, null) as suspend CoroutineScope.() -> Unit) }
        assertArrayEquals(byteArrayOf(1, 2, 3), File(cache.entries().getValue(fresh).path).readBytes())
        assertArrayEquals(byteArrayOf(4, 5), File(cache.entries().getValue(vanished).path).readBytes())
        assertEquals(kept.path, cache.entries().getValue("kept").path)
        // The text message and the unknown id add no entries.
        assertEquals(setOf("kept", fresh, vanished), cache.entries().keys)
        assertEquals(emptyMap<String, Any>(), model.thumbnails.value)
        assertEquals("no media no-such-media", model.notice.value)
        assertEquals(emptySet<String>(), cache.pendingKeys.value)
    }
}
