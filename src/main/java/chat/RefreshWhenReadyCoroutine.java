/*
 * A coroutine body that asks ComplaintSubmitter to refresh the captured view model's call state,
 * but only when the loaded state holds a value. invoke builds a fresh copy through create and runs
 * its body directly. The body has no suspension point, so it finishes before invoke returns.
 */
package chat;

import app.chat3.AppComposables;
import app.AppViewModel;
import app.chat3.ComplaintSubmitter;

import coroutines.Continuation;

import functions.Function2;

import lambdas.SuspendLambda;

import lang.Unit;

import runtime.MutableState;
import runtime.State;

public final class RefreshWhenReadyCoroutine extends SuspendLambda implements Function2 {
    public final AppViewModel $vm;
    public final State $loadedState;

    public RefreshWhenReadyCoroutine(MutableState loadedState, AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.$vm = appViewModel;
        this.$loadedState = loadedState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshWhenReadyCoroutine coroutine = (RefreshWhenReadyCoroutine) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope value is ignored. The State field is cast back to MutableState because the
        // constructor accepts only that type.
        return new RefreshWhenReadyCoroutine((MutableState) this.$loadedState, this.$vm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the incoming result is a failure. A null state value skips
        // the refresh and the body just returns Unit.
        AppComposables.throwOnFailure(result);
        if (this.$loadedState.getValue() != null) {
            ComplaintSubmitter.refreshCallState(this.$vm);
        }
        return Unit.INSTANCE;
    }
}
