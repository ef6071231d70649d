/*
 * The camera callbacks of the view model; the context may be null.
 */
package app.camera;

import android.content.Context;

public final class CameraCallback {
    public final Context context;
    public final int kind;

    public CameraCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
