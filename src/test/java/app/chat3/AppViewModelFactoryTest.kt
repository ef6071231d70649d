/*
 * AppViewModelFactory builds an AppViewModel from a client, a context and a base URL. On create it
 * deletes leftover directories under identity-private in noBackupFilesDir and trims the URL. It
 * also supplies a voice service factory whose session factory makes call sessions only for the
 * client's own account.
 */
package app.chat3

import androidx.lifecycle.ViewModel
import app.call.model.CallOrigin
import app.chat2.ApiException
import app.group.VoiceClient
import app.voice.CallAccount
import app.voice.ConversationViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppViewModelFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun createsTheViewModelAndItsCallServices() {
        // A leftover directory with a file in it, which create removes with its contents.
        val stale = File(context.noBackupFilesDir, "identity-private/old").apply { mkdirs() }
        File(stale, "key").writeText("x")
        val client = clientOf("alice")
        val factory = AppViewModelFactory(client, null, null, context, " https://chat.example/ ", null, null)

        // Asking for the ViewModel base class yields an AppViewModel, while an unrelated class
        // throws IllegalArgumentException.
        val model = factory.create(ViewModel::class.java) as AppViewModel
        assertFalse(stale.exists())
        assertSame(client, model.api)
        // The URL loses its surrounding spaces and its trailing slash.
        assertEquals("https://chat.example", model.localDirectory.environment)
        assertNotNull(model.chatRepository)
        assertThrows(IllegalArgumentException::class.java) { factory.create(String::class.java) }

        val errors = ArrayList<Any?>()
        // The Unconfined dispatcher runs work on the calling thread. The error callback collects
        // reported errors.
        val services = model.voiceServiceFactory.invoke(CoroutineScope(Dispatchers.Unconfined), object : VoiceClient {}, { error: Any? -> errors += error }) as VoiceServices
        val session = services.sessionFactory.invoke(CallOrigin(CallAccount("alice")), true) as ConversationViewModel
        assertSame(client, session.client)
        assertSame(services.callManager, session.callManager)
        // A call origin for an account other than the client's user throws ApiException.
        assertThrows(ApiException::class.java) { services.sessionFactory.invoke(CallOrigin(CallAccount("bob")), true) }
    }
}
