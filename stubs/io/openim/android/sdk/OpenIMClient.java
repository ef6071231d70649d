/*
 * Stand-in for the OpenIM SDK's client (the SDK is not served): holds the in-memory managers.
 */
package io.openim.android.sdk;

import io.openim.android.sdk.manager.ConversationManager;
import io.openim.android.sdk.manager.GroupManager;

public class OpenIMClient {
    public final ConversationManager conversationManager = new ConversationManager();
    public final GroupManager groupManager = new GroupManager();
}
