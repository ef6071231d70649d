/*
 * A coroutine body that sets the captured state to false when the reset flag is true and otherwise
 * leaves it untouched. invoke copies itself through create and runs the body at once. With no
 * suspension point, it completes before invoke returns.
 */
package chat;

import app.chat3.AppComposables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean reset;
    public final MutableState state;

    public ResetStateCoroutine(boolean reset, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.reset = reset;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; the flag and state carry over unchanged to the new instance.
        return new ResetStateCoroutine(this.reset, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwIfFailure rethrows a failed incoming result before the state is touched.
        AppComposables.throwIfFailure(result);
        if (this.reset) {
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
