/*
 * Coroutine body that deletes the file behind one cache entry and reports whether the delete
 * succeeded.
 */
package app.group;

import T5.Unit;
import U4.AppComposables;
import Y5.Continuation;
import Z5.CoroutineSingletons;
import a6.SuspendLambda;
import h6.Function2;
import t6.CoroutineScope;

public final class SingleFileDeleter extends SuspendLambda implements Function2 {
    public final CacheEntry cacheEntry;

    public SingleFileDeleter(CacheEntry cacheEntry, Continuation continuation) {
        super(2, continuation);
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SingleFileDeleter) u((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        // The new instance keeps the same cache entry and does not store the scope argument.
        return new SingleFileDeleter(this.cacheEntry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposables.throwOnFailure(obj);
        // Returns Boolean false when File.delete fails, for example when the file is already gone,
        // and true otherwise. The owner, storage and file chain is read when the body runs, not at
        // construction.
        return Boolean.valueOf(this.cacheEntry.owner.storage.file.delete());
    }
}
