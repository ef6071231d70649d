/*
 * The support chat helper over an application context.
 */
package app.support;

import android.content.Context;

public final class SupportFunction {
    public final Context context;
    public final int kind;

    public SupportFunction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
