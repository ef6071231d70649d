/*
 * Keeps the suspended state of ChatActions.sendMessage: account and conversation ids, the PageInfo
 * being sent, a nonce and the view model. Each resume stores the result, flags label as resumed
 * and re-enters sendMessage, passing null placeholders and this object.
 */
package app.chat3;

import app.actions.ChatActions;
import app.group.PageInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public String accountId;
    public String conversationId;
    public Object result;
    public PageInfo page;
    public String nonce;
    public AppViewModel viewModel;
    public int label;

    public SendMessageContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatActions.sendMessage(null, null, null, null, this);
    }
}
