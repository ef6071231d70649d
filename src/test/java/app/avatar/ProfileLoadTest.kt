/*
 * Tests ProfileStateHolder against the shared AppServer and a SyncRepository. Loading without a
 * request fetches the profile, while loading with a request trims and saves it. The stored profile
 * carries over into a new holder until clear. run waits on loadJob and returns the resulting
 * state.
 */
package app.avatar

import app.account.FeatureAccount
import app.model.ContentResult
import app.model.SyncRequest
import app.sync.SyncRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class ProfileLoadTest {
    private val account = FeatureAccount("p1", "prod", "token")
    private val repository = SyncRepository(RuntimeEnvironment.getApplication())
    private var saved = 0

    private fun holder(scope: CoroutineScope) = ProfileStateHolder(account, repository, scope) {}

    private fun ProfileStateHolder.run(request: SyncRequest?): ProfileFeatureState = runBlocking {
        load(request) { saved++ }
        loadJob?.join()
        state.value as ProfileFeatureState
    }

    @Test
    fun theProfileIsLoadedThenSavedAndAFailedSaveShowsWhy() = runBlocking {
        AppServer.shared.register("p1")
        // With no stored profile for the account, the first load comes from the server, giving the
        // id in the first two fields and an empty third.
        repository.store.profiles[account] = null
        val holder = holder(this)
        assertEquals(ContentResult("p1", "p1", ""), holder.run(null).profile)
        // The name is trimmed before it is saved, and the save callback runs once.
        assertEquals(ContentResult("p1", "Amy", "hi"), holder.run(SyncRequest(" Amy ", "hi")).profile)
        assertEquals(1, saved)
        // A name of only spaces is refused: saving ends false and the callback does not run.
        val refused = holder.run(SyncRequest(" ", ""))
        assertEquals("昵称不能为空", refused.error)
        assertFalse(refused.saving)
        assertEquals(1, saved)
        val reopened = holder(this)
        assertEquals(ContentResult("p1", "Amy", "hi"), (reopened.state.value as ProfileFeatureState).profile)
        reopened.job.cancel()
        // clear empties the holder's profile and removes the account from the repository.
        holder.clear()
        assertNull((holder.state.value as ProfileFeatureState).profile)
        assertFalse(repository.contains(account))
    }

    @Test
    fun anAccountTheDeviceDoesNotKnowIsNotLoaded() = runBlocking {
        val holder = holder(this)
        // For an account the server does not know, load starts no job.
        holder.load(null) {}
        assertNull(holder.loadJob)
        holder.clear()
    }
}
