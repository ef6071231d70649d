/*
 * Coroutine body that sets visibleState's value to false when run. l builds a fresh copy through u
 * with the given completion and runs its w at once; w first passes its input to
 * AppComposables.throwOnFailure.
 */
package app.chat.ui2;

import app.chat3.AppComposables;

public final class ResetFlagAction extends a6.i_2 implements h6.e_2 {
    public final T.Y_2 visibleState;

    public ResetFlagAction(T.Y_2 state, Y5.c_2 completion) {
        super(2, completion);
        this.visibleState = state;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((ResetFlagAction) u(((Y5.c_2) completion), ((t6.E_2) scope))).w(T5.A_2.a);
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 completion, Object scope) {
        return new ResetFlagAction(this.visibleState, completion);
    }

    @Override
    public final Object w(Object result) {
        Z5.a_2 suspended = Z5.a_2.COROUTINE_SUSPENDED;
        AppComposables.throwOnFailure(result);
        Boolean value = Boolean.FALSE;
        this.visibleState.setValue(value);
        return T5.A_2.a;
    }
}
