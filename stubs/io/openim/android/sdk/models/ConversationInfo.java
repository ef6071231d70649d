/*
 * Stand-in for the OpenIM SDK's conversation record (the SDK is not served): the fields the app
 * reads.
 */
package io.openim.android.sdk.models;

public class ConversationInfo {
    private String conversationID;
    private int conversationType;
    private String groupID;
    private String showName;

    public String getConversationID() { return conversationID; }
    public void setConversationID(String conversationID) { this.conversationID = conversationID; }
    public int getConversationType() { return conversationType; }
    public void setConversationType(int conversationType) { this.conversationType = conversationType; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getShowName() { return showName; }
    public void setShowName(String showName) { this.showName = showName; }
}
