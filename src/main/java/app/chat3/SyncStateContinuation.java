/*
 * Carries the suspended locals of MessageSync.sync: conversation and message ids, the SyncRequest
 * and SyncResponse, the view model, and start and end times. Each resume saves the
 * result, flags label as resumed and calls sync again with null placeholders and this object.
 */
package app.chat3;

import app.group.SyncRequest;
import app.group.SyncResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public String conversationId;
    public long endTime;
    public String messageId;
    public Object result;
    public SyncRequest request;
    public SyncResponse response;
    public AppViewModel viewModel;
    public long startTime;
    public int label;

    public SyncStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MessageSync.sync(null, null, null, this);
    }
}
