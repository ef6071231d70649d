/*
 * Turns a timestamp string into a short display label. It tries two ISO parsers, then picks one of
 * three fixed patterns by comparing the message's date with today's date in the system default
 * zone. When neither parser succeeds, it falls back to lightly edited raw text.
 */
package chat;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ChatTimeFormatter {

    public static final DateTimeFormatter shortTimeFormatter;

    public static final DateTimeFormatter monthDayFormatter;

    public static final DateTimeFormatter fullDateFormatter;

    static {
        // DateTimeFormatter instances are immutable, so these three shared ones serve every call.
        // The month-day and full patterns contain literal Chinese date characters.
        Locale locale = Locale.CHINA;
        shortTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale);
        monthDayFormatter = DateTimeFormatter.ofPattern("M月d日 HH:mm", locale);
        fullDateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm", locale);
    }

    public static String formatMessageTime(String raw) {
        // The current instant is read before parsing. Both instants are later placed in this same
        // zone so that their dates and years compare directly.
        Instant now = Instant.now();
        ZoneId zoneId = ZoneId.systemDefault();
        Object parsed;
        try {
            // A parse exception is turned into a Failure value instead of propagating, so the
            // instanceof check below can fall through to the next parser.
            parsed = Instant.parse(raw);
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        boolean failed = parsed instanceof Failure;
        Instant instant = (Instant) (failed ? null : parsed);
        if (instant == null) {
            Object offsetParsed;
            try {
                // Second attempt, for text carrying an offset. OffsetDateTime.parse reads it and
                // the result is converted to an instant.
                offsetParsed = OffsetDateTime.parse(raw).toInstant();
            } catch (Throwable th) {
                offsetParsed = ResultKt.createFailure(th);
            }
            instant = (Instant) (offsetParsed instanceof Failure ? null : offsetParsed);
        }
        String result;
        if (instant == null) {
            // unparseable: show the raw text with "T" replaced, cut to 16 characters
            result = StringsKt.take(StringsKt.replace(raw, "T", " ", false), 16);
        } else {
            ZonedDateTime messageTime = instant.atZone(zoneId);
            ZonedDateTime currentTime = now.atZone(zoneId);
            // The same local calendar day gives HH:mm. The same year but another day gives month,
            // day and time. Anything else also shows the year.
            result = messageTime.format(Intrinsics.areEqual(messageTime.toLocalDate(), currentTime.toLocalDate())
                ? shortTimeFormatter
                : messageTime.getYear() == currentTime.getYear() ? monthDayFormatter
                : fullDateFormatter);
        }
        return result;
    }
}
