/*
 * Continuation for a call to ServiceWrapper.runCatching that repackages its outcome. On resume it
 * records the result, flags label and calls runCatching again with itself. A COROUTINE_SUSPENDED
 * marker is passed straight up; any other value comes back wrapped in a new T5.m_2.
 */
package app.chat3;

import app.core.wrapper.ServiceWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ServiceWrapper delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(ServiceWrapper callClient, Continuation continuation) {
        super(continuation);
        this.delegate = callClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runCatching = this.delegate.runCatching(this);
        if (runCatching == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runCatching;
        }
        return new T5.m_2(runCatching);
    }
}
