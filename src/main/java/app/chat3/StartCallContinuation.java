/*
 * Holds the locals of a suspended CallStarter.startCall across its suspension points. w stores the
 * resumed value, sets the sign bit of key, and re-enters startCall with null arguments. All the
 * state it needs then comes from this object.
 */
package app.chat3;

import app.chat2.PageRef;
import app.launch.CallStarter;
import app.repository.ChatRepository;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class StartCallContinuation extends a6.c_2 {
    public AppViewModel compose;
    public String service;
    public Iterator task;
    public ChatMonitor monitor;
    public ChatRepository voice;
    public PageRef result;
    public C6.a_2 mediaPlayer;
    public Object value;
    public int key;

    public StartCallContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object w(final Object o) {
        this.value = o;
        this.key |= Integer.MIN_VALUE;
        return CallStarter.startCall(null, null, this);
    }
}
