/*
 * Coroutine body that sets visibleState's value to false when run. invoke builds a fresh copy
 * through create with the given completion and runs its invokeSuspend at once, which first passes
 * its input to AppComposables.throwIfFailure.
 */
package app.chat.ui2;

import androidx.compose.runtime.MutableState;
import app.chat3.AppComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visibleState;

    public ResetFlagAction(MutableState state, Continuation completion) {
        super(2, completion);
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetFlagAction) create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ResetFlagAction(this.visibleState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppComposables.throwIfFailure(result);
        Boolean value = Boolean.FALSE;
        this.visibleState.setValue(value);
        return Unit.INSTANCE;
    }
}
