/*
 * Coroutine body that deletes the file behind one cache entry and reports whether the delete
 * succeeded.
 */
package app.group;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SingleFileDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheEntry cacheEntry;

    public SingleFileDeleter(CacheEntry cacheEntry, Continuation continuation) {
        super(2, continuation);
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SingleFileDeleter) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The new instance keeps the same cache entry and does not store the scope argument.
        return new SingleFileDeleter(this.cacheEntry, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Returns Boolean false when File.delete fails, for example when the file is already gone,
        // and true otherwise. The owner, storage and file chain is read when the body runs, not at
        // construction.
        return Boolean.valueOf(this.cacheEntry.owner.storage.file.delete());
    }
}
