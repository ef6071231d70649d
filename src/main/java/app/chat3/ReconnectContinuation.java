/*
 * Holds the locals of ChatActions.refreshPagesPreservingScroll across its suspensions: view model,
 * two ids, session, snapshot, deadline, start time and a phase counter. On resume it records the
 * result, flags label as a resumption and calls the function again with placeholder arguments and
 * this object.
 */
package app.chat3;

import app.actions.ChatActions;
import app.chat2.ChatSession;
import app.chat2.ChatSnapshot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public long deadline;
    public int phase;
    public Object result;
    public AppViewModel viewModel;
    public String conversationId;
    public ChatSession session;
    public String anchorId;
    public ChatSnapshot snapshot;
    public long startTime;
    public int label;

    public ReconnectContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatActions.refreshPagesPreservingScroll(null, null, 0L, 0L, null, this);
    }
}
