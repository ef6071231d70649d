/*
 * Binds a session for the factory: the context, the factory, the token store, the shared flag,
 * the session provider, the session store and the shared counter.
 */
package app.lambda;

import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import app.chat3.SessionProvider;
import app.group.SessionStore;
import app.group.TokenStore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionFunction {
    public final Context context;
    public final ViewModelProvider.Factory factory;
    public final TokenStore tokenStore;
    public final AtomicBoolean flag;
    public final SessionProvider sessionProvider;
    public final SessionStore sessionStore;
    public final AtomicLong counter;
    public final int kind;

    public SessionFunction(Context context, ViewModelProvider.Factory factory, TokenStore tokenStore, AtomicBoolean flag, SessionProvider sessionProvider, SessionStore sessionStore, AtomicLong counter, int kind) {
        this.context = context;
        this.factory = factory;
        this.tokenStore = tokenStore;
        this.flag = flag;
        this.sessionProvider = sessionProvider;
        this.sessionStore = sessionStore;
        this.counter = counter;
        this.kind = kind;
    }
}
