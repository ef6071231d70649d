/*
 * Coroutine body that saves one list of messages for a conversation into a MessageStore. invoke
 * creates a fresh instance bound to the scope through create, then runs invokeSuspend directly
 * with Unit. invokeSuspend calls saveMessages once, with no suspension point, and returns Unit. An
 * exception from saveMessages is rethrown out of invokeSuspend and invoke, so the caller learns
 * that the messages were not saved.
 */
package app.chat3;

import app.store.MessageStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MessageStore store;
    public final String conversationId;
    public final List messages;

    public SaveMessagesCoroutine(final MessageStore store, final String conversationId, final ArrayList messages, final Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.conversationId = conversationId;
        this.messages = messages;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        // create returns a new instance rather than reusing this one, so the stored fields are shared
        // but the scope is set only on the copy.
        final SaveMessagesCoroutine continuation = (SaveMessagesCoroutine) create(scope, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final MessageStore store = this.store;
        // The cast back to ArrayList holds because the constructor accepts only an ArrayList for
        // messages.
        final ArrayList messages = (ArrayList) this.messages;
        final SaveMessagesCoroutine next = new SaveMessagesCoroutine(store, this.conversationId, messages, continuation);
        next.scope = scope;
        return next;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is checked with throwIfFailure before any work is done.
        AppComposables.throwIfFailure(result);
        try {
            this.store.saveMessages(this.conversationId, this.messages);
        } catch (Throwable t) {
            throw t;
        }
        return Unit.INSTANCE;
    }
}
