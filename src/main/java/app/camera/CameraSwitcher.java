/*
 * Switches between the device cameras.
 */
package app.camera;

import android.content.Context;

public final class CameraSwitcher {
    public final Context context;

    public CameraSwitcher(Context context) {
        this.context = context;
    }
}
