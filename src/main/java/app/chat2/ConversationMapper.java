/*
 * Turns the SDK's conversation record into a ConversationSummary. Session type 3 is a group
 * conversation, the type GroupLookupCallback asks for; the given name stands in for a missing one.
 */
package app.chat2;

import io.openim.android.sdk.models.ConversationInfo;

public final class ConversationMapper {
    private ConversationMapper() {
    }

    public static ConversationSummary toSummary(ConversationInfo info, String name) {
        String showName = info.getShowName();
        return new ConversationSummary(info.getConversationID(), showName == null || showName.isEmpty() ? name : showName,
                info.getConversationType() == 3, info.getGroupID());
    }
}
