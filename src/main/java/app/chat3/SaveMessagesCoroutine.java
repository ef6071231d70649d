/*
 * Coroutine body that saves one list of messages for a conversation into a MessageStore. invoke
 * creates a fresh instance bound to the scope through u, then runs w directly with Unit. w calls
 * saveMessages once, with no suspension point, and returns Unit. An exception from saveMessages is
 * caught and handed to createFailure, so it does not propagate out of w or invoke.
 */
package app.chat3;

import app.store.MessageStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveMessagesCoroutine extends a6.i_2 implements Function2 {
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
        // u returns a new instance rather than reusing this one, so the stored fields are shared
        // but the scope is set only on the copy.
        final SaveMessagesCoroutine continuation = (SaveMessagesCoroutine) u((Continuation) o2, scope);
        final Unit unit = Unit.INSTANCE;
        continuation.w(unit);
        return unit;
    }

    @Override
    public final Continuation u(final Continuation continuation, final Object o) {
        final MessageStore store = this.store;
        // The cast back to ArrayList holds because the constructor accepts only an ArrayList for
        // messages.
        final ArrayList messages = (ArrayList) this.messages;
        final SaveMessagesCoroutine next = new SaveMessagesCoroutine(store, this.conversationId, messages, continuation);
        next.scope = o;
        return next;
    }

    @Override
    public final Object w(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is checked with throwOnFailure before any work is done.
        AppComposables.throwOnFailure(o);
        final CoroutineScope scope = (CoroutineScope) this.scope;
        final MessageStore store = this.store;
        final String conversationId = this.conversationId;
        final List messages = this.messages;
        try {
            store.saveMessages(conversationId, messages);
        } catch (Throwable t) {
            AppComposables.createFailure(t);
        }
        return Unit.INSTANCE;
    }
}
