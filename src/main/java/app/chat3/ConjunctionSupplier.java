/*
 * A boolean supplier that is true only when the source function returns true and the shared flag
 * is set. All three branches of the kind switch compute this same conjunction. The source is
 * always invoked first, and the flag is read only if the source returned true.
 */
package app.chat3;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class ConjunctionSupplier implements Function0 {
    public final int kind;
    public final Function0 source;
    public final AtomicBoolean allowed;

    public ConjunctionSupplier(final Function0 source, final AtomicBoolean allowed, final int kind) {
        this.kind = kind;
        this.source = source;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke() {
        final boolean b = false;
        boolean b2 = false;
        final int kind = this.kind;
        switch (kind) {
            default:
                // The source must return a Boolean, because a null result throws when it is
                // unboxed. For example, source true with the flag false gives false.
                if (!(boolean) this.source.invoke() || !((AtomicBoolean)this.allowed).get()) {
                    b2 = b;
                    break;
                }
                b2 = true;
                break;
            case 1:
                b2 = b;
                if ((boolean) this.source.invoke()) {
                    b2 = b;
                    if (((AtomicBoolean)this.allowed).get()) {
                        b2 = true;
                        break;
                    }
                    break;
                }
                break;
            case 0:
                b2 = b;
                if ((boolean) this.source.invoke()) {
                    b2 = b;
                    if (((AtomicBoolean)this.allowed).get()) {
                        b2 = true;
                        break;
                    }
                    break;
                }
                break;
        }
        return b2;
    }

}
