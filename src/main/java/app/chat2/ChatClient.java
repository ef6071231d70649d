/*
 * The chat server client of one account: the account, its key-value store and a supplier that
 * says whether the client may be used now.
 */
package app.chat2;

import app.account.FeatureAccount;
import app.store.KeyValueStore;

import kotlin.jvm.functions.Function0;

public final class ChatClient implements ChatApi {
    public final FeatureAccount account;
    public final KeyValueStore store;
    public final Function0 enabled;

    public ChatClient(FeatureAccount account, KeyValueStore store, Function0 enabled) {
        this.account = account;
        this.store = store;
        this.enabled = enabled;
    }
}
