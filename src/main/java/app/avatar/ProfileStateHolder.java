/*
 * Holds one account's profile state. The constructor seeds the state from that account's cached
 * profile, clear() drops the cached entry and resets the state, and load() launches a
 * ContentRefreshCoroutine. The holder builds its own scope by adding a new t6.F0_2 job to the
 * caller's context, with the parent job of that context as its parent. clear() calls d(null) on
 * that job, and load() stops when its a() is false. loadJob keeps the last launched refresh, so a
 * new one starts only after it is no longer active.
 */
package app.avatar;

import app.chat.ChatStore;
import app.chat3.ChatAction;
import app.model.ContentResult;
import app.model.FeatureAccount;
import app.model.SyncRequest;
import app.sync.SyncRepository;
import java.util.LinkedHashMap;

public final class ProfileStateHolder
{
    public final FeatureAccount userKey;
    public final SyncRepository cache;
    public final h6.a_2 onDone;
    public final t6.F0_2 errorHandler;
    public final y6.e_2 scope;
    public final w6.b0_2 mutableState;
    public final w6.I_2 state;
    public t6.D0_2 loadJob;

    public ProfileStateHolder(FeatureAccount accountKey, SyncRepository cache, y6.e_2 scopeHolder, ChatAction chatAction)
    {
        this.userKey = accountKey;
        this.cache = cache;
        this.onDone = chatAction;

        // The parent job is looked up in the caller's context under the key t6.B_2.l. The new job
        // is joined to that context with y, so scope is built from the caller's context plus this
        // holder's job.
        t6.k0_2 parentJob = (t6.k0_2) scopeHolder.k.n(t6.B_2.l);
        t6.F0_2 jobScope = new t6.F0_2(parentJob);
        this.errorHandler = jobScope;
        Y5.h_2 plus = scopeHolder.k.y(jobScope);
        this.scope = t6.G_2.b(plus);

        // Start from the cached profile of this account, read under the store's lock.
        ContentResult profile = null;
        if (cache.contains(accountKey))
        {
            ChatStore store = (ChatStore) cache.store;
            synchronized (store)
            {
                // The lookup is keyed by the whole account object; a null result also leaves
                // profile null.
                profile = (ContentResult) ((LinkedHashMap) store.profiles).get(accountKey);
            }
        }

        // Mask 14 keeps the profile just read; loading, saving and error start as false, false and
        // null.
        this.mutableState = w6.N.b(new ProfileFeatureState(profile, 14));
        this.state = new w6.I_2(mutableState);
    }

    public final void clear()
    {
        // The steps run in this order: call d(null) on the holder's job, remove the cached entry
        // by the account's id, then publish a state built with mask 15, whose profile is null.
        errorHandler.d(null);
        ((ChatStore) cache.store).remove(userKey.id);
        ProfileFeatureState initial = new ProfileFeatureState(null, 15);
        w6.b0_2 stateFlow = mutableState;
        stateFlow.getClass();
        stateFlow.h(null, initial);
    }

    public final void load(SyncRequest request, h6.a_2 continuation)
    {
        // There are three guards, and each returns silently: the holder's job must report a()
        // true, an earlier load must not still report a() true, and the cache must hold this
        // account. Only then is the refresh launched on scope, with its job stored in loadJob for
        // the next call's check.
        if (!errorHandler.a())
            return;
        t6.v0_2 currentJob = loadJob;
        if (currentJob != null && currentJob.a())
            return;
        if (!cache.contains(userKey))
            return;
        ContentRefreshCoroutine loadLambda = new ContentRefreshCoroutine(this, request, continuation, null);
        loadJob = t6.G_2.A(scope, null, null, loadLambda, 3);
    }
}
