/*
 * Holds one account's profile state. The constructor seeds the state from that account's cached
 * profile, clear() drops the cached entry and resets the state, and load() launches a
 * ContentRefreshCoroutine. The holder builds its own scope by adding a new job to the caller's
 * context, with the parent job of that context as its parent. clear() cancels that job, and load()
 * stops when it is no longer active. loadJob keeps the last launched refresh, so a new one starts
 * only after it is no longer active.
 */
package app.avatar;

import app.account.FeatureAccount;
import app.chat.ChatStore;
import app.model.ContentResult;
import app.model.SyncRequest;
import app.sync.SyncRepository;
import java.util.LinkedHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileStateHolder
{
    public final FeatureAccount userKey;
    public final SyncRepository cache;
    public final Function0 onDone;
    public final CompletableJob job;
    public final CoroutineScope scope;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public Job loadJob;

    public ProfileStateHolder(FeatureAccount accountKey, SyncRepository cache, CoroutineScope parentScope, Function0 onDone)
    {
        this.userKey = accountKey;
        this.cache = cache;
        this.onDone = onDone;

        // The parent job is looked up in the caller's context under Job.Key. The new job is added
        // to that context, so scope is built from the caller's context plus this holder's job.
        Job parentJob = parentScope.getCoroutineContext().get(Job.Key);
        CompletableJob job = JobKt.Job(parentJob);
        this.job = job;
        CoroutineContext plus = parentScope.getCoroutineContext().plus(job);
        this.scope = CoroutineScopeKt.CoroutineScope(plus);

        // Start from the cached profile of this account, read under the store's lock.
        ContentResult profile = null;
        if (cache.contains(accountKey))
        {
            ChatStore store = cache.store;
            synchronized (store)
            {
                // The lookup is keyed by the whole account object; a null result also leaves
                // profile null.
                profile = (ContentResult) store.profiles.get(accountKey);
            }
        }

        // Mask 14 keeps the profile just read; loading, saving and error start as false, false and
        // null.
        this.mutableState = StateFlowKt.MutableStateFlow(new ProfileFeatureState(profile, 14));
        this.state = FlowKt.asStateFlow(mutableState);
    }

    public final void clear()
    {
        // The steps run in this order: cancel the holder's job, remove the cached entry by the
        // account's id, then publish a state built with mask 15, whose profile is null.
        job.cancel(null);
        cache.store.remove(userKey.accountId);
        ProfileFeatureState initial = new ProfileFeatureState(null, 15);
        mutableState.setValue(initial);
    }

    public final void load(SyncRequest request, Function0 continuation)
    {
        // There are three guards, and each returns silently: the holder's job must be active, an
        // earlier load must not still be active, and the cache must hold this account. Only then is the refresh launched on scope, with its job stored in loadJob for
        // the next call's check.
        if (!job.isActive())
            return;
        Job currentJob = loadJob;
        if (currentJob != null && currentJob.isActive())
            return;
        if (!cache.contains(userKey))
            return;
        ContentRefreshCoroutine loadLambda = new ContentRefreshCoroutine(this, request, continuation);
        loadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadLambda::invoke);
    }
}
