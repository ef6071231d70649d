/*
 * Builds a ChatService for an account from four arguments, checking each for null. The ChatApi
 * config is read from the parent factory on every invoke, not captured at construction. The
 * subscription is a new AccountTask over the SessionProvider supplied when this factory was
 * created.
 */
package app.chat3;

import android.content.Context;

import app.account.FeatureAccount;
import app.chat.AccountTask;
import app.chat.ChatService;
import app.chat2.ChatApi;
import app.repository.Storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryFactory implements Function4 {
    public final Context context;
    public final AppViewModelFactory parent;
    public final SessionProvider subscription;

    public HistoryFactory(final Context context, final AppViewModelFactory parent, final SessionProvider subscription) {
        this.context = context;
        this.parent = parent;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        final FeatureAccount account = (FeatureAccount)p0;
        final CoroutineScope scope = (CoroutineScope)p1;
        final Storage cache = (Storage)p2;
        final Function0 current = (Function0)p3;
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(current, "current");
        final ChatApi config = this.parent.chatApi;
        final AccountTask subscription = new AccountTask(this.subscription, account, null, 15);
        return new ChatService(this.context, account, config, cache, scope, current, subscription);
    }
}
