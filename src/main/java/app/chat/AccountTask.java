/*
 * The session subscription of one account over a SessionProvider. The third argument is optional
 * and defaults to null; mask marks the defaulted arguments.
 */
package app.chat;

import app.account.FeatureAccount;
import app.chat3.SessionProvider;

public final class AccountTask {
    public final SessionProvider provider;
    public final FeatureAccount account;
    public final Object extra;

    public AccountTask(SessionProvider provider, FeatureAccount account, Object extra, int mask) {
        this.provider = provider;
        this.account = account;
        this.extra = (mask & 4) != 0 ? null : extra;
    }
}
