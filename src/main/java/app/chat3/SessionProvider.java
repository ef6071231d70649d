/*
 * Hands out the access token of an account from the token store; the context may be null and
 * so may the store, which then yields no token.
 */
package app.chat3;

import android.content.Context;
import app.account.FeatureAccount;
import app.group.TokenStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SessionProvider implements Function3 {
    public final TokenStore tokenStore;
    public final Context context;
    public final Continuation continuation;

    public SessionProvider(TokenStore tokenStore, Context context, Continuation continuation) {
        this.tokenStore = tokenStore;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object account, Object scope, Object continuation) {
        return this.tokenStore != null ? this.tokenStore.token(((FeatureAccount) account).accountId) : null;
    }
}
