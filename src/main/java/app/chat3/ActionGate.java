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
    public final Function2 onSuccess;
    public final Function2 onFailure;
    public final Function0 versionProvider;

    public ActionGate(CoroutineScope coroutineScope, long j, VersionSupplier action, int i, ReferenceLambda resultSink, AcceptHandler suspendFunction, DropHandler suspendFunction2, FailureHandler suspendFunction3) {
        this.expectedVersion = j;
        this.versionProvider = action;
        this.onReject = resultSink;
        this.onAccept = suspendFunction;
        this.onSuccess = suspendFunction2;
        this.onFailure = suspendFunction3;
        // A capacity of zero or less throws before the channel or consumer job exist; the handler
        // fields are already assigned by then.
        if (i <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The channel is given capacity i and a function reference to this gate's reject method.
        this.channel = ChannelKt.Channel(i, BufferOverflow.SUSPEND, new ReferenceLambda(1, this, ActionGate.class, "reject", "reject(Ljava/lang/Object;)V", 0, 28));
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
        // rejected and also passed to onSuccess with a null continuation, and an exception from
        // that call is caught.
        boolean z = ContextFactory.trySend(this.channel, chatAction);
        if (!z) {
            reject(chatAction);
            try {
                this.onSuccess.invoke(chatAction, null);
            } catch (Throwable th) {
                AppComposables.toFailure(th);
            }
        }
        return z;
    }

    /**
     * A Throwable from onReject is handed to AppComposables.toFailure, and the result is
     * discarded.
     */
    public final void reject(Object obj) {
        try {
            this.onReject.invoke(obj);
        } catch (Throwable th) {
            AppComposables.toFailure(th);
        }
    }
}
