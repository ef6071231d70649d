/*
 * A one-shot coroutine body that resets the given view model's state and returns Unit without
 * suspending.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.chat3.AppViewModel viewModel;

    public ResetStateCoroutine(app.chat3.AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh coroutine through create holding the same view model, then runs its
        // body right away with Unit.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create(coroutineScope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is raised here before any reset takes place.
        app.chat3.AppComposables.throwIfFailure(result);
        app.chat3.AppViewModelActions.resetState(viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
