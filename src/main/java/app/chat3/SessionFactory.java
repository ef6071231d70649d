package app.chat3;

import android.content.Context;

import app.account.AccountChatSession;
import app.account.FeatureAccount;
import app.chat2.ChatClient;
import app.chat2.ChatConnection;
import app.store.KeyValueStore;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SessionFactory implements Function2 {
    public final int kind;
    public final Context context;
    public final AtomicBoolean allowed;

    public SessionFactory(final Context context, final AtomicBoolean allowed, final int kind) {
        this.kind = kind;
        this.context = context;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke(final Object t, final Object y) {
        final FeatureAccount account = (FeatureAccount) t;
        final Function0 current = (Function0) y;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(account, "account");
                Intrinsics.checkNotNullParameter(current, "current");
                final ChatClient next = new ChatClient(
                        account,
                        new KeyValueStore(this.context),
                        new ConjunctionSupplier(current, this.allowed, 0)
                );
                return new AccountChatSession(account, next, current);
            }
            default: {
                Intrinsics.checkNotNullParameter(account, "account");
                Intrinsics.checkNotNullParameter(current, "current");
                return new ChatConnection(
                        account,
                        new KeyValueStore(this.context),
                        new ConjunctionSupplier(current, this.allowed, 1)
                );
            }
        }
    }
}
