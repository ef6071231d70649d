/*
 * Suspend lambda that writes one account's entries into a LocalDirectory through a single save
 * call and completes without suspending. invoke builds a fresh copy through create with the captured
 * store, account id and list, then runs invokeSuspend on that copy at once.
 */
package app.chat3;

import app.local.LocalDirectory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String accountId;
    public final List entries;
    public final LocalDirectory store;

    public SaveEntriesCoroutine(LocalDirectory store, String accountId, List entries, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.accountId = accountId;
        this.entries = entries;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveEntriesCoroutine(this.store, this.accountId, this.entries, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveEntriesCoroutine coroutine = (SaveEntriesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppComposables.throwIfFailure(result);
        // save gets the account id and list references captured at construction; nothing is copied
        // here.
        this.store.save(this.accountId, this.entries);
        return Unit.INSTANCE;
    }
}
