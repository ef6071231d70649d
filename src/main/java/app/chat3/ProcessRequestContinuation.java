/*
 * Continuation for ChatActions.processRequest that keeps a group id, a GroupDetails request and
 * the view model. After storing the result, flagging label and re-entering processRequest, it
 * ignores that call's return value and always hands COROUTINE_SUSPENDED to its caller.
 */
package app.chat3;

import app.actions.ChatActions;
import app.group.GroupDetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessRequestContinuation extends ContinuationImpl {
    public String groupId;
    public GroupDetails request;
    public AppViewModel viewModel;
    public Object result;
    public int label;

    public ProcessRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ChatActions.processRequest(null, this, null);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
