/*
 * Decides whether a group member may speak and which mute notice to show, without any UI code.
 * getMuteMessage finds the member in the group details and checks three things in order: a
 * personal mute deadline through parseMuteUntil and formatRemaining, then a daily scheduled window
 * from MuteTimeConfig, then the muteAll flag. It returns the first blocking message, or null when
 * the member may speak. canModerate separately decides whether one member may mute another, and
 * muteDurations holds the label and minute pairs offered when choosing a mute length.
 */
package app.group2;

import app.group.GroupDetails;
import app.group.GroupMember;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.List;

/**
 * 群禁言纯逻辑工具（无 Compose 依赖）—— 时长选项、个人禁言倒计时、发言屏蔽文案。
 */
public abstract class MuteUtils {
    /**
     * Six label and minute pairs in ascending length, from 10 minutes up to the permanent entry.
     * The permanent entry's minute count is large enough that formatRemaining reports it as 永久.
     */
    public static final List muteDurations;

    static {
        // 禁言时长选项：显示文案 -> 分钟数
        kotlin.Pair[] options = new kotlin.Pair[6];
        options[0] = new kotlin.Pair("10分钟", 10L);
        options[1] = new kotlin.Pair("1小时", 60L);
        options[2] = new kotlin.Pair("12小时", 720L);
        options[3] = new kotlin.Pair("1天", 1440L);
        options[4] = new kotlin.Pair("7天", 10080L);
        options[5] = new kotlin.Pair("永久", 52560000L);
        muteDurations = kotlin.collections.ArraysKt.toList(options);
    }

    /**
     * Returns false when the target is the operator or the owner, whatever the operator's role. An
     * owner may moderate every other member, an admin only targets whose role is exactly member,
     * and any other role no one; for example, an admin acting on another admin gets false.
     */
    public static final boolean canModerate(String operatorRole, String operatorId, GroupMember groupMember) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupMember, "target");
        if (kotlin.jvm.internal.Intrinsics.areEqual(groupMember.userId, operatorId) || kotlin.jvm.internal.Intrinsics.areEqual(groupMember.role, "owner")) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(operatorRole, "owner")) {
            return true;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(operatorRole, "admin") && kotlin.jvm.internal.Intrinsics.areEqual(groupMember.role, "member");
    }

    public static final String getMuteMessage(GroupDetails groupDetails, String userId, Instant instant) {
        GroupMember groupMember;
        Object candidate;
        Iterable members;
        // A null group or a null member list yields no member, so the result is null.
        if (groupDetails == null || (members = groupDetails.members) == null) {
            groupMember = null;
        } else {
            Iterator iterator = members.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    // The first member whose userId equals the given id is used, and any later
                    // duplicates are ignored.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((GroupMember) candidate).userId, userId)) {
                        break;
                    }
                } else {
                    candidate = null;
                    break;
                }
            }
            groupMember = (GroupMember) candidate;
        }
        if (groupMember == null) {
            return null;
        }
        // A personal mute with a future deadline takes priority over the group-wide rules and
        // applies to owners and admins too.
        Instant muteUntil = parseMuteUntil(groupMember, instant);
        if (muteUntil != null) {
            String remaining = formatRemaining(muteUntil, instant);
            return kotlin.jvm.internal.Intrinsics.areEqual(remaining, "永久") ? "你已被禁言" : "你已被禁言，" + remaining;
        }
        // Owners and admins are exempt from both the scheduled window and muteAll.
        if (kotlin.collections.SetsKt.setOf(new String[]{"owner", "admin"}).contains(groupMember.role)) {
            return null;
        }
        // When a schedule is configured, muteAll is never consulted, and a missing end minute
        // gives null.
        if (MuteTimeConfig.isScheduledMute(groupDetails)) {
            String message = null;
            Integer num = groupDetails.muteEndMinute;
            if (num != null) {
                int endMinute = num.intValue();
                if (MuteTimeConfig.isScheduledMute(groupDetails)) {
                    Integer start = groupDetails.muteStartMinute;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(start);
                    int startMinute = start;
                    ZonedDateTime time = instant.atZone(MuteTimeConfig.zone);
                    int minuteOfDay = time.getHour() * 60 + time.getMinute();
                    int muteDays = groupDetails.muteWeekdays;
                    if (startMinute < endMinute) {
                        // 同日时段：当天须在生效日内，且处于 [开始, 结束) 之间
                        DayOfWeek dayOfWeek = time.getDayOfWeek();
                        // Bit 0 of muteDays is Monday because DayOfWeek.getValue runs from 1 to 7.
                        // For example, a window of 540 to 1080 on a Wednesday at 10:00 (minute
                        // 600) needs bit 2 set and 540 <= 600 < 1080.
                        if ((muteDays & 1 << dayOfWeek.getValue() - 1) == 0 || minuteOfDay < startMinute || minuteOfDay >= endMinute) {
                            return message;
                        }
                    } else {
                        // 跨夜时段：今天已开始，或前一天开始且尚未到结束时间
                        DayOfWeek dayOfWeek = time.getDayOfWeek();
                        // When start is not before end, the window spans midnight: the member is
                        // muted if today is enabled and now is at or after start, or else if
                        // yesterday is enabled and now is before end. For example, with 1320 to
                        // 420 on a Tuesday at 03:00 (minute 180), minute 180 is below start, so
                        // Monday's bit and 180 < 420 decide.
                        if ((1 << dayOfWeek.getValue() - 1 & muteDays) == 0 || minuteOfDay < startMinute) {
                            DayOfWeek previousDay = time.getDayOfWeek().minus(1L);
                            if ((muteDays & 1 << previousDay.getValue() - 1) == 0 || minuteOfDay >= endMinute) {
                                return message;
                            }
                        }
                    }
                    // Reached only inside the window, and the message names the time of day when
                    // the mute ends.
                    message = "全员禁言中，" + MuteTimeConfig.formatMinuteOfDay(endMinute) + " 解除";
                }
            }
            return message;
        }
        if (!groupDetails.muteAll) {
            return null;
        }
        return "全员禁言中，只有群主和管理员可以发言";
    }

    public static String formatRemaining(Instant until, Instant now) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(until, "until");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(now, "now");
        // The gap is truncated to whole minutes, raised to at least 0, and raised by
        // one. So 30 seconds left shows 1 minute and 90 seconds shows 2.
        long totalMinutes = kotlin.ranges.RangesKt.coerceAtLeast(Duration.between(now, until).toMinutes(), 0L) + 1;
        if (totalMinutes > 5256000) {
            return "永久";
        }
        // Days and hours round up: 1441 minutes gives (1441 + 1439) / 1440 = 2 days, and 61
        // minutes gives (61 + 59) / 60 = 2 hours.
        return totalMinutes >= 1440 ? "还剩 " + ((totalMinutes + 1440) - 1) / 1440 + " 天" : totalMinutes >= 60 ? "还剩 " + ((totalMinutes + 59) / 60) + " 小时" : "还剩 " + totalMinutes + " 分钟";
    }

    public static Instant parseMuteUntil(GroupMember member, Instant now) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "member");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(now, "now");
        String str = member.muteUntil;
        Instant result = null;
        if (str != null) {
            Instant parsed;
            try {
                // Expects an ISO-8601 instant, and any value that fails to parse is treated as no
                // personal mute instead of being thrown.
                parsed = Instant.parse(str);
            } catch (Throwable th) {
                parsed = null;
            }
            // A deadline equal to or before now counts as expired and yields null.
            if (parsed != null && parsed.isAfter(now)) {
                result = parsed;
            }
        }
        return result;
    }
}
