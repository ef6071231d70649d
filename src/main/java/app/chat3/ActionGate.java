/*
 * Filters chat actions by a version number before passing them to a channel that
 * ActionGateConsumer reads. tryAccept compares versionProvider's current value with the version
 * fixed at construction and rejects on a mismatch. Otherwise it offers the action with trySend
 * and treats a failed send as a refusal. Rejected actions go to onReject through reject, which
 * catches anything the handler throws.
 */
package app.chat3;

import app.lambda.VersionSupplier;
import app.reference.ReferenceLambda;
import app.util.ContextFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ActionGate {
    public final Channel channel;
    public final Job consumerJob;
    public final long expectedVersion;
    public final Function2 onAccept;
    public final Function1 onReject;
    public final Function2 onDrop;
    public final Function2 onFailure;
    public final Function0 versionProvider;

    public ActionGate(CoroutineScope coroutineScope, long expectedVersion, VersionSupplier versionProvider, int capacity, ReferenceLambda onReject, AcceptHandler onAccept, DropHandler onDrop, FailureHandler onFailure) {
        this.expectedVersion = expectedVersion;
        this.versionProvider = versionProvider;
        this.onReject = onReject;
        this.onAccept = onAccept;
        this.onDrop = onDrop;
        this.onFailure = onFailure;
        // A capacity of zero or less throws before the channel or consumer job exist; the handler
        // fields are already assigned by then.
        if (capacity <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The channel is given the capacity and a function reference to this gate's reject method.
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, new ReferenceLambda(1, this, ActionGate.class, "reject", "reject(Ljava/lang/Object;)V", 0, 28));
        // CoroutineStart.UNDISPATCHED runs the consumer on the calling thread up to its first
        // suspension, before the constructor returns.
        this.consumerJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ActionGateConsumer(this, null));
    }

    public final boolean tryAccept(ChatAction chatAction) {
        // Example: a gate built with expectedVersion 4 rejects every action and returns false once
        // versionProvider returns 5, without touching the channel.
        if (((Number) this.versionProvider.invoke()).longValue() != this.expectedVersion) {
            reject(chatAction);
            return false;
        }
        // An action counts as accepted when trySend succeeds. On refusal the action is
        // rejected and also passed to onDrop with a null continuation, and an exception from
        // that call is caught.
        boolean sent = ContextFactory.trySend(this.channel, chatAction);
        if (!sent) {
            reject(chatAction);
            try {
                this.onDrop.invoke(chatAction, null);
            } catch (Throwable th) {
                AppComposables.toFailure(th);
            }
        }
        return sent;
    }

    /**
     * A Throwable from onReject is handed to AppComposables.toFailure, and the result is
     * discarded.
     */
    public final void reject(Object action) {
        try {
            this.onReject.invoke(action);
        } catch (Throwable th) {
            AppComposables.toFailure(th);
        }
    }
}
