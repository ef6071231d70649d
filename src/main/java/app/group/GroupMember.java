/*
 * One member of a group: the user's id, role ("owner", "admin" or "member") and personal mute
 * deadline as an ISO-8601 instant, or null.
 */
package app.group;

public final class GroupMember {
    public final String userId;
    public final String role;
    public final String muteUntil;

    public GroupMember(String userId, String role, String muteUntil) {
        this.userId = userId;
        this.role = role;
        this.muteUntil = muteUntil;
    }
}
