/*
 * A one-shot coroutine body that resets the given view model's state and returns Unit without
 * suspending.
 */
package app.chat.ui;

public final class ResetStateCoroutine extends a6.SuspendLambda implements h6.e_2 {
    public final app.chat3.AppViewModel viewModel;

    public ResetStateCoroutine(app.chat3.AppViewModel appViewModel, Y5.Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override // h6.e_2
    public final Object l(Object scope, Object completion) {
        t6.CoroutineScope coroutineScope = (t6.CoroutineScope) scope;
        // Each call builds a fresh coroutine through u holding the same view model, then runs its
        // body right away with Unit.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) u((Y5.Continuation) completion, coroutineScope);
        T5.Unit unit = T5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Y5.Continuation u(Y5.Continuation continuation, Object value) {
        return new ResetStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z5.CoroutineSingletons coroutineSingletons = Z5.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is raised here before any reset takes place.
        app.chat3.AppComposables.throwIfFailure(result);
        app.chat3.AppViewModelActions.resetState(viewModel);
        return T5.Unit.a;
    }
}
