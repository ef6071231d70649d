/*
 * The account service of one signed-in account, running in the given scope.
 */
package app.chat;

import android.content.Context;

import app.account.FeatureAccount;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Only holds the four values it is built with; each field is public and final, so they are set
 * once in the constructor and read directly by whoever uses the service.
 */
public final class AccountService {
    public final Context context;
    public final FeatureAccount account;
    public final CoroutineScope scope;
    public final Function0 current;

    public AccountService(Context context, FeatureAccount account, CoroutineScope scope, Function0 current) {
        this.context = context;
        this.account = account;
        this.scope = scope;
        this.current = current;
    }
}
