/*
 * The stored session of the signed-in account, bound to the application context.
 */
package app.group;

import android.content.Context;

public final class SessionStore implements AccountDetails {
    public final Context context;

    public SessionStore(Context context) {
        this.context = context;
    }
}
