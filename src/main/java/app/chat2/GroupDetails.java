/*
 * What GroupLookupCallback keeps of a recovered group: its size, id, name, owner and extension.
 */
package app.chat2;

public final class GroupDetails {
    public final int memberCount;
    public final String groupId;
    public final String groupName;
    public final String ownerUserId;
    public final String extension;

    public GroupDetails(int memberCount, String groupId, String groupName, String ownerUserId, String extension) {
        this.memberCount = memberCount;
        this.groupId = groupId;
        this.groupName = groupName;
        this.ownerUserId = ownerUserId;
        this.extension = extension;
    }
}
