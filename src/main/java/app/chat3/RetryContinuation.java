/*
 * Holds the locals of a suspended RetryRunner.retry call, including its account, conversation and
 * start and end times. w stores the resumed value, sets the sign bit of coroutineFlags, and
 * re-enters retry with null arguments and this object.
 */
package app.chat3;

import app.account.FeatureAccount;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends a6.c_2 {

    public int coroutineFlags;
    public AppViewModel stateMachine;
    public Object data;
    public FeatureAccount account;
    public String conversationId;
    public long endTime;
    public long startTime;
    public Object result;

    public RetryContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object w(final Object o) {
        this.result = o;
        this.coroutineFlags |= Integer.MIN_VALUE;
        return RetryRunner.retry(null, null, null, 0L, null, null, null, null, this);
    }
}
