/*
 * Saves the state of a suspended ContextFactory.load call. invokeSuspend records the resumed value, sets the
 * sign bit of label, and re-enters load with this object as its continuation.
 */
package app.chat3;

import app.util.ContextFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AppViewModel viewModel;
    public String account;
    public Object result;
    public int label;

    public LoadContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return ContextFactory.load(null, this, null);
    }
}
