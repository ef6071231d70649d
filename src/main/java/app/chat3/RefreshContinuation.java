/*
 * Stores the HomeState, timestamp and view model that StoreRefresh.refresh keeps across
 * suspension. On resume it records the result, flags label as resumed and re-enters refresh with
 * this object.
 */
package app.chat3;

import app.home.HomeState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public HomeState store;
    public long timestamp;
    public AppViewModel viewModel;
    public Object result;
    public int label;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreRefresh.refresh(null, null, null, this);
    }
}
