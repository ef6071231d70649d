/*
 * The access tokens of the signed-in accounts, kept in private preferences by account id.
 */
package app.group;

import android.content.Context;

public final class TokenStore implements CallState {
    public final Context context;

    public TokenStore(Context context) {
        this.context = context;
    }

    /** The stored token of the account, or null. */
    public String token(String accountId) {
        return this.context.getSharedPreferences("xdt_tokens", Context.MODE_PRIVATE).getString(accountId, null);
    }
}
