/*
 * One conversation as the chat lists show it: its id, its name, and the group it belongs to.
 */
package app.chat2;

public final class ConversationSummary {
    public final String conversationId;
    public final String name;
    public final boolean isGroup;
    public final String groupId;

    public ConversationSummary(String conversationId, String name, boolean isGroup, String groupId) {
        this.conversationId = conversationId;
        this.name = name;
        this.isGroup = isGroup;
        this.groupId = groupId;
    }
}
