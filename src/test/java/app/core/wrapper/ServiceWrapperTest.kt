/*
 * Exercises ServiceWrapper through three of its constructors. It checks a message timeline kept
 * per account and conversation in a DirectoryCache, temporary image files written with owner-only
 * permissions under a directory, and checkpoint records read through a DAO taken from a database
 * that Databases.open returns. Each test builds its own wrapper over a fresh TemporaryFolder or
 * database, so no state passes between tests.
 */
package app.core.wrapper

import org.robolectric.RuntimeEnvironment
import app.data.Databases
import cache.DirectoryCache
import checkpoint.AccountState
import checkpoint.CheckpointAccount
import domain.MessageRow
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.PosixFilePermissions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceWrapperTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun timelineKeepsTheLatestFiftyRowsPerAccountAndConversation() {
        val cache = ServiceWrapper(DirectoryCache(folder.root))
        // Sixty rows with ids m1 to m60 and timestamps 1 to 60, ten more than the timeline keeps.
        val rows = (1..60).map { MessageRow("m$it", "alice", "text $it", it.toLong()) }
        cache.cacheMessages("alice", "single:alice:bob", rows)

        val loaded = cache.loadTimeline("alice", "single:alice:bob")!!
        // Only rows 11 to 60 survive: the oldest ten are dropped and the order is kept.
        assertEquals(rows.takeLast(50), loaded)
        // The test expects the returned list to be detached, so clearing it must not shrink what a
        // later load returns.
        loaded.clear()
        assertEquals(50, cache.loadTimeline("alice", "single:alice:bob")!!.size)
        // Timelines are keyed by account as well as conversation, so the same conversation id
        // under bob finds nothing, and the result is null rather than an empty list.
        assertNull(cache.loadTimeline("bob", "single:alice:bob"))
    }

    @Test
    fun tempImagesAreOwnerOnlyAndLimitedInSize() {
        val directory = File(folder.root, "documents")
        val images = ServiceWrapper(directory)
        // An empty image is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { images.writeTempImage(ByteArray(0)) }
        // One byte over 10 MiB (10 * 1024 * 1024 + 1 = 10,485,761 bytes) is refused the same way.
        assertThrows(IllegalArgumentException::class.java) { images.writeTempImage(ByteArray(10 * 1024 * 1024 + 1)) }

        val image = images.writeTempImage(byteArrayOf(1, 2, 3))
        // The image must be readable and writable by its owner alone, and the directory, which the
        // test never creates itself, must be rwx for the owner alone.
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(image.toPath())))
        assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(directory.toPath())))

        val nested = File(directory, "nested").apply { mkdirs() }
        val deep = File(nested, "x.jpg").apply { writeText("x") }
        // deleteChildFile leaves a file one level down in nested in place, while the image written
        // directly into the directory is deleted.
        images.deleteChildFile(deep)
        assertTrue(deep.exists())
        images.deleteChildFile(image)
        assertFalse(image.exists())

        // A symbolic link pointing at the already accepted directory is refused as an image
        // directory.
        val link = File(folder.root, "link").toPath()
        Files.createSymbolicLink(link, directory.toPath())
        assertThrows(IllegalArgumentException::class.java) { ServiceWrapper(link.toFile()).writeTempImage(byteArrayOf(1)) }
    }

    @Test
    fun checkpointsOfAnAccountAreCheckedBeforeStorage() = runBlocking {
        // The wrapper gets its DAO by assigning wrapped after construction, which the test does
        // before any checkpoint call.
        val database = Databases.open(RuntimeEnvironment.getApplication(), "message-reliability.db")
        val store = ServiceWrapper()
        store.wrapped = database.reliabilityDao()
        val account = CheckpointAccount("env", "alice")

        // An account with nothing stored loads as a default state of 0 and null rather than
        // failing, and it lists no checkpoints.
        assertEquals(AccountState(account, 0L, null), store.loadAccount(account))
        assertEquals(emptyList<Any>(), store.listCheckpoints(account))
        // A blank environment id is rejected with IllegalArgumentException, and so is an empty
        // checkpoint id in verifyCheckpoint.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { store.loadAccount(CheckpointAccount(" ", "alice")) } }
        assertThrows(IllegalArgumentException::class.java) { runBlocking { store.verifyCheckpoint(account, "") } }
        // A well-formed id that isn't stored fails with IllegalStateException and this exact
        // message, so bad input and absent data raise different exception types.
        val missing = assertThrows(IllegalStateException::class.java) { runBlocking { store.verifyCheckpoint(account, "call-1") } }
        assertEquals("call checkpoint does not exist", missing.message)
        // Deleting a checkpoint that doesn't exist is expected to finish without throwing.
        store.deleteCheckpoint(account, "call-1")
    }
}
