/*
 * Holds the suspended state of AccountStatusChecks.checkAccount: the account, a timestamp, the
 * view model, the current-account check and the result. Resuming stores the result, flags label as resumed and calls checkAccount
 * again with null and zero placeholders plus this object.
 */
package app.chat3;

import app.account.FeatureAccount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class CheckAccountContinuation extends ContinuationImpl {
    public FeatureAccount account;
    public AppViewModel viewModel;
    public Object result;
    public Function0 current;
    public long timestamp;
    public int label;

    public CheckAccountContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountStatusChecks.checkAccount(null, null, null, 0L, this);
    }
}
