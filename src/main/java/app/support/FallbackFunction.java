/*
 * A one-argument function that does nothing, for writers that have nowhere to write.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FallbackFunction implements Function1 {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
