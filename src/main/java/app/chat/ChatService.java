/*
 * The chat service of one signed-in account: its API, cache, scope and session subscription, and
 * the reports it has sent on chats.
 */
package app.chat;

import android.content.Context;

import app.account.FeatureAccount;
import app.chat2.ChatApi;
import app.repository.Storage;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;

public final class ChatService {
    public final Context context;
    public final FeatureAccount account;
    public final ChatApi api;
    public final Storage cache;
    public final CoroutineScope scope;
    public final Function0 current;
    /**
     * The AccountTask that holds this account's session subscription, built and passed in by the
     * caller.
     */
    public final AccountTask subscription;
    /**
     * Not a constructor parameter: each ChatService starts with its own flow holding an empty
     * list, so a new service begins with no reports.
     */
    public final MutableStateFlow reports = StateFlowKt.MutableStateFlow(Collections.emptyList());

    /**
     * Stores every argument as given, without checks; the caller decides which account, API, cache
     * and scope belong together.
     */
    public ChatService(Context context, FeatureAccount account, ChatApi api, Storage cache, CoroutineScope scope, Function0 current, AccountTask subscription) {
        this.context = context;
        this.account = account;
        this.api = api;
        this.cache = cache;
        this.scope = scope;
        this.current = current;
        this.subscription = subscription;
    }
}
