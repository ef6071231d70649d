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
        boolean result = false;
        switch (this.kind) {
            default:
                // The source must return a Boolean, because a null result throws when it is
                // unboxed. For example, source true with the flag false gives false.
                if (!(boolean) this.source.invoke() || !this.allowed.get()) {
                    result = false;
                    break;
                }
                result = true;
                break;
            case 1:
                result = false;
                if ((boolean) this.source.invoke()) {
                    result = false;
                    if (this.allowed.get()) {
                        result = true;
                        break;
                    }
                    break;
                }
                break;
            case 0:
                result = false;
                if ((boolean) this.source.invoke()) {
                    result = false;
                    if (this.allowed.get()) {
                        result = true;
                        break;
                    }
                    break;
                }
                break;
        }
        return result;
    }

}
