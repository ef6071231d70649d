/*
 * The chat session of one account: the account, its ChatClient and the supplier of the current
 * state.
 */
package app.account;

import app.chat2.ChatClient;

import kotlin.jvm.functions.Function0;

public final class AccountChatSession {
    public final FeatureAccount account;
    public final ChatClient client;
    public final Function0 current;

    public AccountChatSession(FeatureAccount account, ChatClient client, Function0 current) {
        this.account = account;
        this.client = client;
        this.current = current;
    }
}
