/*
 * Checks the three label forms that ChatTimeFormatter.formatMessageTime produces.
 */
package chat;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import org.junit.Test;

public class ChatTimeFormatterTest {
    @Test
    public void labelsByDayAndYearAndFallsBackToRawText() {
        // Times are built in the system zone, so a time from now shows as local HH:mm.
        ZonedDateTime now = Instant.now().atZone(ZoneId.systemDefault());
        assertEquals(String.format("%02d:%02d", now.getHour(), now.getMinute()),
            ChatTimeFormatter.formatMessageTime(now.toOffsetDateTime().toString()));
        assertEquals("2001年2月3日 04:05",
            ChatTimeFormatter.formatMessageTime(ZonedDateTime.of(2001, 2, 3, 4, 5, 0, 0, ZoneId.systemDefault()).toInstant().toString()));
        // Unparsable text falls back to its first 16 characters, with the T turned into a space.
        assertEquals("2024-05-06 07:08", ChatTimeFormatter.formatMessageTime("2024-05-06T07:08:09bad"));
    }
}
