/*
 * Filters chat actions by a version number before passing them to a channel that
 * ActionGateConsumer reads. tryAccept compares versionProvider's current value with the version
 * fixed at construction and rejects on a mismatch. Otherwise it offers the action with k and
 * treats a v6.o_2 result as a refusal. Rejected actions go to onReject through reject, which
 * catches anything the handler throws.
 */
package app.chat3;

import app.lambda.VersionSupplier;
import app.reference.ReferenceLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ActionGate {
    public final v6.i_2 channel;
    public final Job consumerJob;
    public final long expectedVersion;
    public final Function2 onAccept;
    public final Function1 onReject;
    public final Function2 onSuccess;
    public final Function2 onFailure;
    public final Function0 versionProvider;

    public ActionGate(A1.a_2 coroutineScope, long j, VersionSupplier action, int i, ReferenceLambda resultSink, AcceptHandler suspendFunction, DropHandler suspendFunction2, FailureHandler suspendFunction3) {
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
        this.channel = p.z_2.a(i, null, new ReferenceLambda(1, this, ActionGate.class, "reject", "reject(Ljava/lang/Object;)V", 0, 28), 2);
        // CoroutineStart.UNDISPATCHED runs the consumer on the calling thread up to its first
        // suspension, before the constructor returns.
        this.consumerJob = t6.G_2.A(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ActionGateConsumer(this, null), 1);
    }

    public final boolean tryAccept(ChatAction chatAction) {
        // Example: a gate built with expectedVersion 4 rejects every action and returns false once
        // versionProvider returns 5, without touching the channel.
        if (((Number) this.versionProvider.invoke()).longValue() != this.expectedVersion) {
            reject(chatAction);
            return false;
        }
        // An action counts as accepted unless k returns a v6.o_2. On refusal the action is
        // rejected and also passed to onSuccess with a null continuation, and an exception from
        // that call is caught.
        boolean z = true ^ (this.channel.k(chatAction) instanceof v6.o_2);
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
