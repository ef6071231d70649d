/*
 * Tests CallManager under Robolectric. The manager reads a mutable map of permission states
 * through lambdas, posts to a message list, and is watched through the shadow notification
 * manager. syncCallService starts the foreground call service once for a live call, and not
 * without the microphone or after the call ends; the started service then records the call key.
 * updateCallUi drives the call notification from the old and new states. requestPermission grants
 * at once, refuses with a message, or waits on a prompt until clearSession for the current origin
 * drops it.
 */
package app.call

import android.app.NotificationManager
import android.content.Context
import app.call.model.CallOrigin
import app.call.model.CallRole
import app.call.model.CallState
import app.call.model.CallStatus
import app.call.model.ConversationKey
import app.call.model.PermissionResult
import app.core.service.ServiceStarter
import app.sync.SyncRepository
import app.voice.CallAccount
import com.xindatong.android.domain.CallForegroundService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val granted = mutableMapOf(Permission.MICROPHONE to PermissionState.GRANTED, Permission.CAMERA to PermissionState.GRANTED)
    private val messages = mutableListOf<String>()
    /**
     * The first lambda tells whether a permission is granted, and the one after the message sink
     * returns the raw state. Both read the granted map, so a test can change permissions between
     * calls.
     */
    private val manager = CallManager(
        { p: Any? -> granted[p] == PermissionState.GRANTED }, ServiceStarter(context), SyncRepository(context),
        { m: Any? -> messages += m as String }, { p: Any? -> granted[p] }, {}, false,
    )
    private val origin = CallOrigin(CallAccount("acc"))
    private val conversation = ConversationKey(origin, 7L)
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Every state shares one conversation and call id, so successive calls describe the same call.
     */
    private fun state(status: CallStatus, role: CallRole? = null, phase: String? = null, ended: Boolean = false) =
        CallState(conversation, "call-1", status, role, phase, null, ended = ended)

    @Test
    fun aLiveCallStartsTheServiceOnceAndTheServiceRecordsItsKey() {
        manager.currentOrigin = origin
        manager.syncCallService(state(CallStatus.CONNECTED))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("com.xindatong.android.call.START", intent.action)
        // A second identical live state starts no further service.
        manager.syncCallService(state(CallStatus.CONNECTED))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        // Creating the service from the captured intent and running its start command sets
        // activeCallKey and empties both pending starts.
        Robolectric.buildService(CallForegroundService::class.java, intent).create().startCommand(0, 1)
        assertEquals(CallKey(origin, "call-1"), manager.activeCallKey)
        assertNull(manager.pendingStart)
        assertTrue(CallForegroundService.pendingStarts.isEmpty())
    }

    @Test
    fun withoutTheMicrophoneOrAfterTheEndTheServiceIsNotStarted() {
        manager.currentOrigin = origin
        granted[Permission.MICROPHONE] = PermissionState.DENIED
        manager.syncCallService(state(CallStatus.CONNECTED))
        // Granting the microphone again does not help once the state is ended.
        granted[Permission.MICROPHONE] = PermissionState.GRANTED
        manager.syncCallService(state(CallStatus.CONNECTED, ended = true))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        assertNull(manager.pendingStart)
    }

    @Test
    fun theNotificationFollowsRoleRingtoneAndEnd() {
        manager.currentOrigin = origin
        val ringing = state(CallStatus.JOINING, CallRole.CALLEE, "ringing")
        // Going from an empty state to a ringing callee posts one notification.
        manager.updateCallUi(CallState(), ringing)
        assertEquals(1, notifications.activeNotifications.size)
        // After setCallOptions with these flags, the same ringing state removes the notification.
        manager.setCallOptions(CallOptions(false, true, true))
        manager.updateCallUi(ringing, ringing)
        assertEquals(0, notifications.activeNotifications.size)
        // On disconnect a single notification with the end text remains, and the conversation is
        // recorded as endedCall.
        manager.updateCallUi(ringing, state(CallStatus.DISCONNECTED))
        assertEquals("通话已结束", notifications.activeNotifications.single().notification.extras.getString("android.text"))
        assertEquals(conversation, manager.endedCall)
    }

    @Test
    fun permissionsAreGrantedAtOnceBlockedWithAMessageOrPrompted() = runBlocking {
        suspend fun request(p: Permission) = manager.requestPermission(p)
        manager.currentOrigin = origin
        assertEquals(PermissionResult.GRANTED, request(Permission.MICROPHONE))
        granted[Permission.CAMERA] = PermissionState.PERMANENTLY_DENIED
        // A permanently denied camera returns DENIED without a prompt. It also puts a CallTarget
        // naming the camera into activeCallState and posts one message.
        assertEquals(PermissionResult.DENIED, request(Permission.CAMERA))
        assertEquals(Permission.CAMERA, (manager.activeCallState.value as CallTarget).permission)
        assertEquals(1, messages.size)
        granted[Permission.CAMERA] = PermissionState.DENIED
        // A camera that is only denied makes the request suspend. Started undispatched, the
        // request runs up to that point, so the pending state shows at once and activeCallState is
        // null.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { request(Permission.CAMERA) }
        assertNotNull(manager.pendingPermissionState.value)
        assertNull(manager.activeCallState.value)
        // Completing the pending deferred answers the waiting request.
        manager.pendingRequest.deferred!!.complete(PermissionResult.GRANTED)
        assertEquals(PermissionResult.GRANTED, answer.await())
        // clearSession for another origin changes nothing. For the current origin it clears that
        // origin and the pending permission state.
        manager.clearSession(CallOrigin(CallAccount("other")))
        assertEquals(origin, manager.currentOrigin)
        manager.clearSession(origin)
        assertNull(manager.currentOrigin)
        assertNull(manager.pendingPermissionState.value)
    }
}
