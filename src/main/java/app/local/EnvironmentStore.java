/*
 * The stored environment settings, bound to the application context.
 */
package app.local;

import android.content.Context;

public final class EnvironmentStore {
    public final Context context;

    public EnvironmentStore(Context context) {
        this.context = context;
    }
}
