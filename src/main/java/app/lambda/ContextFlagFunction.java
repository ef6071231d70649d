/*
 * A helper over an application context and the factory's shared flag.
 */
package app.lambda;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContextFlagFunction {
    public final Context context;
    public final int kind;
    public final AtomicBoolean flag;

    public ContextFlagFunction(Context context, int kind, AtomicBoolean flag) {
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }
}
