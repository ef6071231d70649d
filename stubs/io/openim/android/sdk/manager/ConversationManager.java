/*
 * Stand-in for the OpenIM SDK's conversation manager (the SDK is not served): keeps the
 * conversations in memory and looks one up by its source id and session type.
 */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConversationManager {
    public final List<ConversationInfo> conversations = new ArrayList<>();

    /** Answers the conversation of that type whose group id is sourceId, or null when there is none. */
    public void getOneConversation(OnBase<ConversationInfo> callback, String sourceId, int sessionType) {
        for (ConversationInfo info : conversations) {
            if (info.getConversationType() == sessionType && Objects.equals(info.getGroupID(), sourceId)) {
                callback.onSuccess(info);
                return;
            }
        }
        callback.onSuccess(null);
    }
}
