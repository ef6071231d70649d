/*
 * Hands out the app's one shared Storage, a "storage" file under the files directory.
 */
package app.local;

import android.content.Context;

import java.io.File;

public final class StorageProvider {
    public static final StorageProvider INSTANCE = new StorageProvider();
    private Storage storage;

    public synchronized Storage get(Context context) {
        if (this.storage == null) {
            this.storage = new Storage(new File(context.getFilesDir(), "storage"));
        }
        return this.storage;
    }
}
