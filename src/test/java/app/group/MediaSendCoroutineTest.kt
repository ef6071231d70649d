/*
 * Exercises MediaSendCoroutine, which is built by a different constructor for each job: file
 * uploads, an upload that keeps a local copy, raw-byte uploads, friend requests through a view
 * model, saving a downloaded item and switching a camera. run executes a job under runBlocking,
 * and failure turns the exception it throws into its message. Uploads and friend requests go to
 * the shared AppServer, so each test first registers the user ids it needs there.
 */
package app.group

import app.chat3.viewModelWith
import app.account.FeatureAccount
import app.attachment.Attachment
import app.chat2.ApiException
import app.chat2.ChatApi
import app.chat2.ChatClient
import app.chat2.UploadedMedia
import app.chat3.AppViewModel
import device.DeviceCamera
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class MediaSendCoroutineTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun client(userId: String) = ChatClient(FeatureAccount(userId, "prod", "token"), null) { true }

    private fun run(job: MediaSendCoroutine): Any? = runBlocking { job.invoke() }

    /**
     * Returns null when the job succeeds, so comparing it with a message also fails when nothing
     * was thrown.
     */
    private fun failure(job: MediaSendCoroutine): String? = runCatching { run(job) }.exceptionOrNull()?.message

    private fun viewModel(api: ChatApi) = viewModelWith(api)

    @Test
    fun aFileIsUploadedInPartsWithItsProgressAndAnEmptyOrOversizedOneIsRefused() {
        AppServer.shared.register("m1")
        // 100,000 bytes whose values cycle through the byte range, so a part stored out of place
        // would change the media.
        val bytes = ByteArray(100_000) { it.toByte() }
        val file = folder.newFile("photo.jpg").apply { writeBytes(bytes) }
        val progress = mutableListOf<Float>()
        val upload = MediaSendCoroutine(client("m1"), "image", "photo.jpg", "image/jpeg", file, listOf("m2"), "group-1", 1)
        // UploadProgress is placed in the coroutine context, and the job finds the progress
        // callback there rather than as a parameter.
        val uploaded = runBlocking { withContext(UploadProgress { progress += it }) { upload.invoke() } } as UploadedMedia
        assertArrayEquals(bytes, AppServer.shared.media(uploaded.mediaId))
        // Parts are 64 KiB. After the first part 65536 / 100000 = 0.65536 is reported, then 1
        // after the remaining 34,464 bytes, with nothing reported before the first part.
        assertEquals(listOf(65536 / 100_000f, 1f), progress)
        // An empty file is refused with this message.
        assertEquals("media file must not be empty", failure(MediaSendCoroutine(client("m1"), "image", "a.jpg", "image/jpeg", folder.newFile("empty.jpg"), emptyList<String>(), "g", 1)))
        // setLength makes a 60 MiB file without writing its bytes, and that size is refused as too
        // large.
        val large = folder.newFile("large.jpg").also { RandomAccessFile(it, "rw").use { raf -> raf.setLength(60L * 1024 * 1024) } }
        assertEquals("media file is too large", failure(MediaSendCoroutine(client("m1"), "image", "a.jpg", "image/jpeg", large, emptyList<String>(), "g", 1)))
        // Voice goes through the file upload but not the attachment upload.
        assertEquals("Failed requirement.", failure(MediaSendCoroutine(client("m1"), "image/jpeg", file, listOf("m2"), "voice", "g", folder.newFile("copy"), 2)))
    }

    @Test
    fun anAttachmentIsKeptLocallyOnceUploadedAndBytesNeedAValidId() {
        AppServer.shared.register("m3")
        val file = folder.newFile("clip.mp4").apply { writeBytes(ByteArray(1000) { 7 }) }
        val copy = File(folder.root, "cache.mp4")
        // The result's size is the file length, 1000, and copy, which didn't exist before, ends up
        // with the same bytes.
        val uploaded = run(MediaSendCoroutine(client("m3"), "video/mp4", file, listOf("m4"), "video", "g", copy, 2)) as UploadedMedia
        assertEquals(1000L, uploaded.size)
        assertArrayEquals(file.readBytes(), copy.readBytes())
        // Uploading raw bytes keeps the caller's local id, local_1-a, on the result.
        val voice = run(MediaSendCoroutine("m3", "image", "local_1-a", byteArrayOf(1, 2, 3), client("m3"), "image/png", "edit.png", 3)) as UploadedMedia
        assertEquals("local_1-a", voice.localId)
        // An id containing a space is refused by a require check.
        assertEquals("Failed requirement.", failure(MediaSendCoroutine("m3", "image", "a b", byteArrayOf(1), client("m3"), "image/png", "x.png", 3)))
    }

    @Test
    fun aFriendRequestTellsWhetherItWasAcceptedOrWhyItWasNot() {
        for (id in listOf("f1", "f2", "f3")) AppServer.shared.register(id)
        // f3 turns off friend confirmation, so a request to f3 is accepted at once while one to f2
        // stays pending.
        AppServer.shared.saveSettings("f3", UserSettings(requireFriendConfirmation = false))
        val model = viewModel(client("f1"))
        var sent = 0
        // The callback counts sends. It runs for f2 and f3 but not for an unknown user, so sent
        // ends at 2.
        run(MediaSendCoroutine(model, "f2", "你好", { sent++ }, 4))
        assertEquals("好友申请已发送，等对方通过", model.friendRequestNotice.value)
        run(MediaSendCoroutine(model, "f3", "你好", { sent++ }, 4))
        assertEquals("已添加好友", model.friendRequestNotice.value)
        assertEquals(listOf("f3"), model.friends.value)
        run(MediaSendCoroutine(model, "nobody", "你好", { sent++ }, 4))
        // An unknown user is reported through notice rather than friendRequestNotice, carrying the
        // server's message.
        assertEquals("no user nobody", model.notice.value)
        assertEquals(2, sent)
        // Delegates every call to a real client except sendFriendRequest, which fails with 403 and
        // a code that is padded with spaces and mixed in case.
        val refused = object : ChatApi by client("f1") {
            override suspend fun sendFriendRequest(userId: String, message: String): Result<FriendRequestResult> =
                Result.failure(ApiException(403, " Private_Interaction_Blocked ", "blocked"))
        }
        val blocked = viewModel(refused)
        run(MediaSendCoroutine(blocked, "f2", "你好", { sent++ }, 4))
        // The padded, mixed-case code must still be recognised, putting the refusal text in
        // friendRequestError, and the callback doesn't run.
        assertEquals("对方已拒绝接收你的申请", blocked.friendRequestError.value)
        assertEquals(2, sent)
    }

    @Test
    fun aDownloadedItemIsSavedAsAnAttachmentAndAFailedSaveLeavesNoFile() {
        val context = RuntimeEnvironment.getApplication()
        val loader: suspend () -> ByteArray = { byteArrayOf(1, 2, 3, 4) }
        // The video kind gives an attachment with mime type video/mp4, whose file holds the
        // loader's bytes.
        val saved = run(MediaSendCoroutine(loader, "conv-1", MediaItem("video-9", "video"), context, 5)) as Attachment
        assertEquals("video/mp4", saved.mimeType)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), File(saved.path).readBytes())
        // An item without an id fails with Kotlin's default message for a required null value.
        assertEquals("Required value was null.", failure(MediaSendCoroutine(loader, "conv-1", MediaItem(null, "file"), context, 5)))
        // Only video-9.mp4 sits in the app's media directory, so the failed save left no file
        // behind.
        assertEquals(listOf("video-9.mp4"), File(context.filesDir, "media").list()!!.toList())
    }

    @Test
    fun theCameraSwitchesOnlyWhenTheCallSeesTheOtherCamera() {
        val device = DeviceCamera(hasCamera = true)
        val controller = CameraController(device)
        // A started session whose camera the switch job updates.
        val session = CameraSession().apply { start() }
        // Runs a switch to the back camera and returns its Result, which carries a CameraError on
        // failure.
        fun switch(): Result<*> = run(MediaSendCoroutine(controller, session, CameraTarget.BACK)) as Result<*>
        // Before the device reports BACK, the switch fails with camera_switch_failed.
        assertEquals("camera_switch_failed", (switch().exceptionOrNull() as CameraError).reason)
        device.facing = CameraTarget.BACK
        // Once the device reports BACK, the switch succeeds and the session follows.
        assertEquals(CameraTarget.BACK, switch().getOrNull())
        assertEquals(CameraTarget.BACK, session.camera)
        // With the controller's camera disabled, the failure becomes camera_unavailable instead.
        controller.cameraEnabled = false
        assertEquals("camera_unavailable", (switch().exceptionOrNull() as CameraError).reason)
        // A device without a camera also gives camera_unavailable, and the session keeps BACK from
        // the earlier switch.
        val noCamera = run(MediaSendCoroutine(CameraController(DeviceCamera(hasCamera = false)), session, CameraTarget.FRONT)) as Result<*>
        assertEquals("camera_unavailable", (noCamera.exceptionOrNull() as CameraError).reason)
        assertEquals(CameraTarget.BACK, session.camera)
    }
}
