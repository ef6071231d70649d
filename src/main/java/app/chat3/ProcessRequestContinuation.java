/*
 * Continuation for ChatActions.processRequest that keeps a group id, a GroupDetails request and
 * the view model. After storing the result and flagging label, it re-enters processRequest and
 * hands that call's return value to its caller.
 */
package app.chat3;

import app.actions.ChatActions;
import app.group.GroupDetails;

import kotlin.coroutines.Continuation;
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
        return ChatActions.processRequest(null, this, null);
    }
}
