/*
 * The platform bridge over an application context.
 */
package app.group;

import android.content.Context;

public final class AndroidPlatformBridge implements PlatformBridge {
    public final Context context;
    public final int kind;

    public AndroidPlatformBridge(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
