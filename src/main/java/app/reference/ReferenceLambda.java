/*
 * A one-argument function reference to a method of its receiver, chosen by kind. Kind 28 is
 * ActionGate.reject, which the gate hands its channel for undelivered actions; kind 29 is
 * AppViewModel.onActionRejected, which hears of the actions its gate refuses.
 */
package app.reference;

import app.chat3.ActionGate;
import app.chat3.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferenceLambda extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 28:
                ((ActionGate) this.receiver).reject(p0);
                return Unit.INSTANCE;
            case 29:
                ((AppViewModel) this.receiver).onActionRejected(p0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no reference of kind " + this.kind);
        }
    }
}
