/*
 * A partial update of a group's settings: every field is optional. UpdateGroupRequestSerializer
 * reads and writes it, passing a mask of the elements read.
 */
package app.chat2;

/**
 * flags is never read: there is no missing-field check, and each field keeps its argument as
 * given, whatever its bit says.
 */
public final class UpdateGroupRequest {
    public final String title;
    public final String announcement;
    /**
     * Boxed Boolean and Integer fields can be null, which keeps a field that is not set apart from
     * false or 0.
     */
    public final Boolean allowQrJoin;
    public final Boolean requireApproval;
    public final Boolean onlyAdminsCanRename;
    public final Boolean allowMemberFriendRequests;
    public final Boolean muteAll;
    public final Boolean newMembersSeeHistory;
    public final String description;
    public final String muteMode;
    public final Integer muteStartMinute;
    public final Integer muteEndMinute;
    public final Integer muteWeekdays;

    public UpdateGroupRequest(int flags, String title, String announcement, Boolean allowQrJoin, Boolean requireApproval, Boolean onlyAdminsCanRename, Boolean allowMemberFriendRequests, Boolean muteAll, Boolean newMembersSeeHistory, String description, String muteMode, Integer muteStartMinute, Integer muteEndMinute, Integer muteWeekdays) {
        this.title = title;
        this.announcement = announcement;
        this.allowQrJoin = allowQrJoin;
        this.requireApproval = requireApproval;
        this.onlyAdminsCanRename = onlyAdminsCanRename;
        this.allowMemberFriendRequests = allowMemberFriendRequests;
        this.muteAll = muteAll;
        this.newMembersSeeHistory = newMembersSeeHistory;
        this.description = description;
        this.muteMode = muteMode;
        this.muteStartMinute = muteStartMinute;
        this.muteEndMinute = muteEndMinute;
        this.muteWeekdays = muteWeekdays;
    }
}
