/*
 * Immutable value type holding one group's settings, member list, mute schedule, announcement
 * state and the current user's own preferences for the group. The constructor stores each argument
 * as given into public final fields. equals, hashCode and toString all walk the same fields in
 * declaration order, so a field added to one of them must be added to the others. parseTimeMillis
 * turns text timestamps into epoch milliseconds, and getHistoryStartMillis runs it on createdAt
 * and myJoinedAt to decide from what moment the current user may read group history.
 */
package app.group;

import app.hash.PathBuilderHelper;
import app.outline.Outlines;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;
import java.util.List;
import kotlin.text.StringsKt;

public final class GroupDetails {
    public final String id;
    public final String title;
    public final String ownerUserId;
    /**
     * Text that parseTimeMillis reads with Instant.parse. If getHistoryStartMillis cannot parse
     * it, it skips the one-minute gap check and behaves as for a late join.
     */
    public final String createdAt;
    public final String announcement;
    public final boolean allowQrJoin;
    public final boolean requireApproval;
    public final boolean onlyAdminsCanRename;
    /**
     * Raw List whose element type is not fixed here. equals and hashCode treat it as one value, so
     * two details are equal only when their lists hold equal elements in the same order.
     */
    public final List members;
    public final String myRemark;
    public final String myNickname;
    public final boolean muted;
    public final boolean pinned;
    public final boolean savedToContacts;
    public final boolean showMemberNames;
    public final String chatBackground;
    public final boolean allowMemberFriendRequests;
    public final String avatarUrl;
    /**
     * Compared and hashed like every other field, so two snapshots that differ only in this
     * counter are unequal.
     */
    public final long infoRevision;
    public final int pendingJoinRequestCount;
    public final boolean muteAll;
    public final String muteMode;
    /**
     * The two mute minutes are nullable Integers, unlike muteWeekdays. equals compares them with
     * Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public final Integer muteStartMinute;
    public final Integer muteEndMinute;
    public final int muteWeekdays;
    /**
     * When true, getHistoryStartMillis returns null before looking at any timestamp.
     */
    public final boolean newMembersSeeHistory;
    public final String myJoinedAt;
    public final String description;
    public final Announcement currentAnnouncement;
    public final Announcement pinnedAnnouncement;
    public final Announcement latestAnnouncement;
    public final int announcementCount;

    /**
     * Nine reference parameters are passed to Intrinsics.e together with their own names before
     * any field is set. chatBackground, avatarUrl, muteMode, the two mute minutes, myJoinedAt and
     * the three Announcement parameters are not passed, and hashCode gives each of those 0 when
     * null. Every argument is stored as given, including the members list.
     */
    public GroupDetails(String id, String title, String ownerUserId, String createdAt, String announcement, boolean allowQrJoin,
                        boolean requireApproval, boolean onlyAdminsCanRename, List members,
                        String myRemark, String myNickname, boolean muted, boolean pinned,
                        boolean savedToContacts, boolean showMemberNames, String chatBackground,
                        boolean allowMemberFriendRequests,
                        String avatarUrl, long infoRevision, int pendingJoinRequestCount,
                        boolean muteAll, String muteMode, Integer muteStartMinute,
                        Integer muteEndMinute, int muteWeekdays, boolean newMembersSeeHistory,
                        String myJoinedAt, String description,
                        Announcement currentAnnouncement, Announcement pinnedAnnouncement,
                        Announcement latestAnnouncement, int announcementCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(ownerUserId, "ownerUserId");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(announcement, "announcement");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(myRemark, "myRemark");
        Intrinsics.checkNotNullParameter(myNickname, "myNickname");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.title = title;
        this.ownerUserId = ownerUserId;
        this.createdAt = createdAt;
        this.announcement = announcement;
        this.allowQrJoin = allowQrJoin;
        this.requireApproval = requireApproval;
        this.onlyAdminsCanRename = onlyAdminsCanRename;
        this.members = members;
        this.myRemark = myRemark;
        this.myNickname = myNickname;
        this.muted = muted;
        this.pinned = pinned;
        this.savedToContacts = savedToContacts;
        this.showMemberNames = showMemberNames;
        this.chatBackground = chatBackground;
        this.allowMemberFriendRequests = allowMemberFriendRequests;
        this.avatarUrl = avatarUrl;
        this.infoRevision = infoRevision;
        this.pendingJoinRequestCount = pendingJoinRequestCount;
        this.muteAll = muteAll;
        this.muteMode = muteMode;
        this.muteStartMinute = muteStartMinute;
        this.muteEndMinute = muteEndMinute;
        this.muteWeekdays = muteWeekdays;
        this.newMembersSeeHistory = newMembersSeeHistory;
        this.myJoinedAt = myJoinedAt;
        this.description = description;
        this.currentAnnouncement = currentAnnouncement;
        this.pinnedAnnouncement = pinnedAnnouncement;
        this.latestAnnouncement = latestAnnouncement;
        this.announcementCount = announcementCount;
    }

    /**
     * Returns epoch milliseconds for text that Instant.parse accepts, and null in every other
     * case.
     */
    public static Long parseTimeMillis(String s) {
        Object result;
        // Parsing is skipped, and null returned, for null input or for blank input.
        if (s != null && !StringsKt.isBlank(s)) {
            try {
                result = Long.valueOf(Instant.parse(s).toEpochMilli());
            } catch (Throwable th) {
                // Any throwable from parsing is caught here, not only a parse exception, and
                // wrapped by createFailure. A malformed timestamp therefore ends up as null
                // instead of an exception.
                result = ResultKt.createFailure(th);
            }
            // A Failure result maps to null. Any other result is the boxed millisecond value.
            return !(result instanceof Failure) ? (Long) result : null;
        }
        return null;
    }

    /**
     * Returns the same list the constructor received, not a copy.
     */
    public final List getMembers() {
        return this.members;
    }

    // Null when all history is visible; members who joined within a minute of group creation see everything.
    public final Long getHistoryStartMillis() {
        if (this.newMembersSeeHistory) {
            return null;
        }
        // A missing or unparseable join time also gives null, so history stays unrestricted when
        // the join moment is unknown.
        Long parseTimeMillis = parseTimeMillis(this.myJoinedAt);
        if (parseTimeMillis == null) {
            return null;
        }
        long longValue = parseTimeMillis.longValue();
        Long parseTimeMillis2 = parseTimeMillis(this.createdAt);
        // Example: createdAt at 0 ms and myJoinedAt at 120000 ms give a gap of 120000. That is at
        // least 60000, so the method returns 115000. A join at 30000 ms is under the threshold and
        // gives null. When createdAt cannot be parsed, the gap check is skipped and the join-based
        // start is returned.
        if (parseTimeMillis2 == null || longValue - parseTimeMillis2.longValue() >= 60000) {
            // Moves the start five seconds earlier than the join time.
            return Long.valueOf(longValue - 5000L);
        }
        return null;
    }

    /**
     * Checks identity, then type, then every field in declaration order, returning false at the
     * first difference. Reference fields go through Intrinsics.areEqual and primitive fields
     * through !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupDetails)) return false;
        GroupDetails groupDetails = (GroupDetails) other;
        if (!Intrinsics.areEqual(this.id, groupDetails.id)) return false;
        if (!Intrinsics.areEqual(this.title, groupDetails.title)) return false;
        if (!Intrinsics.areEqual(this.ownerUserId, groupDetails.ownerUserId)) return false;
        if (!Intrinsics.areEqual(this.createdAt, groupDetails.createdAt)) return false;
        if (!Intrinsics.areEqual(this.announcement, groupDetails.announcement)) return false;
        if (this.allowQrJoin != groupDetails.allowQrJoin) return false;
        if (this.requireApproval != groupDetails.requireApproval) return false;
        if (this.onlyAdminsCanRename != groupDetails.onlyAdminsCanRename) return false;
        // Relies on the list's own equality, so both element order and each element's equals
        // matter.
        if (!Intrinsics.areEqual(this.members, groupDetails.members)) return false;
        if (!Intrinsics.areEqual(this.myRemark, groupDetails.myRemark)) return false;
        if (!Intrinsics.areEqual(this.myNickname, groupDetails.myNickname)) return false;
        if (this.muted != groupDetails.muted) return false;
        if (this.pinned != groupDetails.pinned) return false;
        if (this.savedToContacts != groupDetails.savedToContacts) return false;
        if (this.showMemberNames != groupDetails.showMemberNames) return false;
        if (!Intrinsics.areEqual(this.chatBackground, groupDetails.chatBackground)) return false;
        if (this.allowMemberFriendRequests != groupDetails.allowMemberFriendRequests) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, groupDetails.avatarUrl)) return false;
        if (this.infoRevision != groupDetails.infoRevision) return false;
        if (this.pendingJoinRequestCount != groupDetails.pendingJoinRequestCount) return false;
        if (this.muteAll != groupDetails.muteAll) return false;
        if (!Intrinsics.areEqual(this.muteMode, groupDetails.muteMode)) return false;
        if (!Intrinsics.areEqual(this.muteStartMinute, groupDetails.muteStartMinute)) return false;
        if (!Intrinsics.areEqual(this.muteEndMinute, groupDetails.muteEndMinute)) return false;
        if (this.muteWeekdays != groupDetails.muteWeekdays) return false;
        if (this.newMembersSeeHistory != groupDetails.newMembersSeeHistory) return false;
        if (!Intrinsics.areEqual(this.myJoinedAt, groupDetails.myJoinedAt)) return false;
        if (!Intrinsics.areEqual(this.description, groupDetails.description)) return false;
        if (!Intrinsics.areEqual(this.currentAnnouncement, groupDetails.currentAnnouncement)) return false;
        if (!Intrinsics.areEqual(this.pinnedAnnouncement, groupDetails.pinnedAnnouncement)) return false;
        if (!Intrinsics.areEqual(this.latestAnnouncement, groupDetails.latestAnnouncement)) return false;
        return this.announcementCount == groupDetails.announcementCount;
    }

    /**
     * Folds the fields in the same order equals compares them, which keeps the two consistent. The
     * explicit steps add a field's hash to the running value and multiply by 31, and the other
     * fields are handed with the running value to the helper calls.
     */
    @Override
    public final int hashCode() {
        // id is hashed with no null branch, unlike the nullable fields further down, which each
        // add 0 when null.
        int hash = this.id.hashCode() * 31;
        hash = PathBuilderHelper.combineHash(this.title, hash, 31);
        hash = PathBuilderHelper.combineHash(this.ownerUserId, hash, 31);
        hash = PathBuilderHelper.combineHash(this.createdAt, hash, 31);
        hash = Outlines.hashBoolean(Outlines.hashBoolean(Outlines.hashBoolean(PathBuilderHelper.combineHash(this.announcement, hash, 31), 31, this.allowQrJoin), 31, this.requireApproval), 31, this.onlyAdminsCanRename);
        hash = Outlines.hashObject(this.members, hash, 31);
        hash = PathBuilderHelper.combineHash(this.myRemark, hash, 31);
        hash = Outlines.hashBoolean(Outlines.hashBoolean(Outlines.hashBoolean(Outlines.hashBoolean(PathBuilderHelper.combineHash(this.myNickname, hash, 31), 31, this.muted), 31, this.pinned), 31, this.savedToContacts), 31, this.showMemberNames);
        String str2 = this.chatBackground;
        // chatBackground is added and multiplied first. The result then goes to Outlines.hashBoolean together
        // with allowMemberFriendRequests.
        hash = Outlines.hashBoolean((hash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.allowMemberFriendRequests);
        String str3 = this.avatarUrl;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        hash = Outlines.hashLong(this.infoRevision, hash, 31);
        hash = Outlines.hashBoolean(Outlines.hashInt(this.pendingJoinRequestCount, hash, 31), 31, this.muteAll);
        String str4 = this.muteMode;
        hash = (hash + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.muteStartMinute;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.muteEndMinute;
        hash = (hash + (num2 == null ? 0 : num2.hashCode())) * 31;
        hash = Outlines.hashBoolean(Outlines.hashInt(this.muteWeekdays, hash, 31), 31, this.newMembersSeeHistory);
        String str5 = this.myJoinedAt;
        hash = (hash + (str5 == null ? 0 : str5.hashCode())) * 31;
        hash = PathBuilderHelper.combineHash(this.description, hash, 31);
        Announcement announcement = this.currentAnnouncement;
        int hashCode7 = (hash + (announcement == null ? 0 : announcement.hashCode())) * 31;
        Announcement announcement2 = this.pinnedAnnouncement;
        int hashCode8 = (hashCode7 + (announcement2 == null ? 0 : announcement2.hashCode())) * 31;
        Announcement announcement3 = this.latestAnnouncement;
        // announcementCount, the last field, is added without a further multiplication, which ends
        // the chain.
        return Integer.hashCode(this.announcementCount) + ((hashCode8 + (announcement3 != null ? announcement3.hashCode() : 0)) * 31);
    }

    /**
     * Writes every field as name=value inside GroupDetails(...), with members shown through the
     * list's own toString. The builder, the count and the closing parenthesis are passed to Outlines.finishInt,
     * and its result is returned.
     */
    @Override
    public final String toString() {
        return Outlines.finishInt(new StringBuilder("GroupDetails(id=").append(this.id).append(", title=").append(this.title)
                .append(", ownerUserId=").append(this.ownerUserId).append(", createdAt=").append(this.createdAt)
                .append(", announcement=").append(this.announcement)
                .append(", allowQrJoin=").append(this.allowQrJoin).append(", requireApproval=").append(this.requireApproval)
                .append(", onlyAdminsCanRename=").append(this.onlyAdminsCanRename).append(", members=").append(this.members)
                .append(", myRemark=").append(this.myRemark).append(", myNickname=").append(this.myNickname)
                .append(", muted=").append(this.muted).append(", pinned=").append(this.pinned)
                .append(", savedToContacts=").append(this.savedToContacts).append(", showMemberNames=").append(this.showMemberNames)
                .append(", chatBackground=").append(this.chatBackground)
                .append(", allowMemberFriendRequests=").append(this.allowMemberFriendRequests)
                .append(", avatarUrl=").append(this.avatarUrl).append(", infoRevision=").append(this.infoRevision)
                .append(", pendingJoinRequestCount=").append(this.pendingJoinRequestCount)
                .append(", muteAll=").append(this.muteAll).append(", muteMode=").append(this.muteMode)
                .append(", muteStartMinute=").append(this.muteStartMinute).append(", muteEndMinute=").append(this.muteEndMinute)
                .append(", muteWeekdays=").append(this.muteWeekdays)
                .append(", newMembersSeeHistory=").append(this.newMembersSeeHistory)
                .append(", myJoinedAt=").append(this.myJoinedAt).append(", description=").append(this.description)
                .append(", currentAnnouncement=").append(this.currentAnnouncement)
                .append(", pinnedAnnouncement=").append(this.pinnedAnnouncement)
                .append(", latestAnnouncement=").append(this.latestAnnouncement)
                .append(", announcementCount="), this.announcementCount, ")");
    }
}
