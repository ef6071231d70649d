/*
 * A recovered group: its conversation and its details.
 */
package app.chat2;

public final class GroupConversation {
    public final ConversationSummary conversation;
    public final GroupDetails details;

    public GroupConversation(ConversationSummary conversation, GroupDetails details) {
        this.conversation = conversation;
        this.details = details;
    }
}
