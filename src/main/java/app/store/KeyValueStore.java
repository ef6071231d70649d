/*
 * Key-value storage bound to the application context.
 */
package app.store;

import android.content.Context;

public final class KeyValueStore {
    public final Context context;

    public KeyValueStore(Context context) {
        this.context = context;
    }
}
