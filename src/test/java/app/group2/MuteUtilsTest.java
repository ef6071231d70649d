/*
 * Checks the order in which MuteUtils applies its mute rules and who may moderate whom. The group
 * helper fixes every GroupDetails field except the members, the mute-all flag, the schedule mode,
 * the start and end minutes and a weekday bit mask. Times are turned into instants through
 * MuteTimeConfig.zone, so the schedule checks depend on that zone rather than on the machine's.
 */
package app.group2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.group.GroupDetails;
import app.group.GroupMember;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MuteUtilsTest {
    private static GroupDetails group(List members, boolean muteAll, String mode, Integer start, Integer end, int weekdays) {
        return new GroupDetails("g1", "群", "owner1", "2024-01-01T00:00:00Z", "", false, false, false, members, "", "", false, false, false, false,
                null, false, null, 0L, 0, muteAll, mode, start, end, weekdays, true, null, "", null, null, null, 0);
    }

    private static Instant at(LocalDate day, int hour, int minute) {
        return day.atTime(LocalTime.of(hour, minute)).atZone(MuteTimeConfig.zone).toInstant();
    }

    @Test
    public void personalMuteThenScheduleThenMuteAll() {
        Instant now = Instant.parse("2024-05-01T00:00:00Z");
        // Muted until 01:30 UTC, 90 minutes after now, which the message shows as 2 hours.
        GroupMember muted = new GroupMember("u1", "member", "2024-05-01T01:30:00Z");
        GroupMember admin = new GroupMember("a1", "admin", null);
        // An unparsable mute time gives no personal mute, so u2 falls through to the mute-all
        // message.
        GroupMember plain = new GroupMember("u2", "member", "bad");
        GroupDetails details = group(Arrays.asList(muted, admin, plain), true, null, null, null, 0);
        assertEquals("你已被禁言，还剩 2 小时", MuteUtils.getMuteMessage(details, "u1", now));
        // An admin gets null even with mute-all on.
        assertNull(MuteUtils.getMuteMessage(details, "a1", now));
        assertEquals("全员禁言中，只有群主和管理员可以发言", MuteUtils.getMuteMessage(details, "u2", now));
        // A user who isn't in the group gets null.
        assertNull(MuteUtils.getMuteMessage(details, "nobody", now));
        // 52,560,000 minutes ahead, 100 years of 365 days, is shown as permanent.
        assertEquals("永久", MuteUtils.formatRemaining(now.plusSeconds(60L * 52560000L), now));
        assertEquals("还剩 2 天", MuteUtils.formatRemaining(now.plusSeconds(60L * 1440), now));
    }

    @Test
    public void scheduledWindowUsesTheGroupWeekdays() {
        LocalDate wednesday = LocalDate.of(2024, 5, 1);
        GroupMember member = new GroupMember("u2", "member", null);
        // Wednesday only (bit 2), 09:00 to 18:00; muteAll is not consulted
        GroupDetails day = group(Arrays.asList(member), true, "scheduled", 540, 1080, 1 << 2);
        // 540 and 1080 are minutes from midnight, 09:00 and 18:00, and at 10:00 the message names
        // the end time.
        assertEquals("全员禁言中，18:00 解除", MuteUtils.getMuteMessage(day, "u2", at(wednesday, 10, 0)));
        // The end minute is exclusive, so 18:00 itself is not muted.
        assertNull(MuteUtils.getMuteMessage(day, "u2", at(wednesday, 18, 0)));
        // Thursday's bit isn't set, so Thursday at 10:00 is not muted.
        assertNull(MuteUtils.getMuteMessage(day, "u2", at(wednesday.plusDays(1), 10, 0)));
        // Overnight window 22:00 to 07:00 started on Wednesday, reached on Thursday at 03:00
        GroupDetails night = group(Arrays.asList(member), false, "scheduled", 1320, 420, 1 << 2);
        // An overnight window belongs to the day it starts, so 03:00 on Thursday lies inside
        // Wednesday's window.
        assertEquals("全员禁言中，07:00 解除", MuteUtils.getMuteMessage(night, "u2", at(wednesday.plusDays(1), 3, 0)));
        // 03:00 on Wednesday would belong to Tuesday's window, whose bit isn't set.
        assertNull(MuteUtils.getMuteMessage(night, "u2", at(wednesday, 3, 0)));
    }

    @Test
    public void moderationRules() {
        GroupMember member = new GroupMember("m", "member", null);
        GroupMember admin = new GroupMember("a", "admin", null);
        // An owner may moderate an admin and an admin a plain member. No one may moderate
        // themselves, an admin may not moderate another admin, and no one may moderate an owner.
        assertTrue(MuteUtils.canModerate("owner", "o", admin));
        assertTrue(MuteUtils.canModerate("admin", "a2", member));
        assertFalse(MuteUtils.canModerate("admin", "a2", admin));
        assertFalse(MuteUtils.canModerate("owner", "m", member));
        assertFalse(MuteUtils.canModerate("owner", "o", new GroupMember("o2", "owner", null)));
    }
}
