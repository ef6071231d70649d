/*
 * The group's daily scheduled mute window: whether one is set, the zone its minutes are read in,
 * and how a minute of the day is shown.
 */
package app.group2;

import app.group.GroupDetails;

import java.time.ZoneId;

public final class MuteTimeConfig {
    public static final ZoneId zone = ZoneId.systemDefault();

    private MuteTimeConfig() {
    }

    /** True when the mode is "scheduled" and both the start and end minute are set. */
    public static boolean isScheduledMute(GroupDetails group) {
        return "scheduled".equals(group.muteMode) && group.muteStartMinute != null && group.muteEndMinute != null;
    }

    public static String formatMinuteOfDay(int minute) {
        return String.format("%02d:%02d", minute / 60, minute % 60);
    }
}
