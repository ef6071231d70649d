/*
 * Static helpers that put identifiers into a normalized form and pick the text shown for a
 * message.
 */
package app.group;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;

public abstract class MessageUtils {
    public static final Set SUPPORTED_TYPES = SetsKt.setOf(new MessageType[]{MessageType.TEXT, MessageType.IMAGE, MessageType.VIDEO, MessageType.VOICE, MessageType.FILE, MessageType.LOCATION, MessageType.CONTACT});

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on device language. Null input,
     * or a result of length zero, gives null.
     */
    public static String normalizeId(String str) {
        if (str != null) {
            String string = StringsKt.trim((CharSequence) StringsKt.replace(str, "-", "", false)).toString();
            String lowerCase = string != null ? string.toLowerCase(Locale.ROOT) : null;
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.length() > 0) {
                return lowerCase;
            }
        }
        return null;
    }

    /**
     * A non-null removedId that is not blank wins, giving "removed:" plus the id. Otherwise
     * the method returns the message text, or "" when the text is null.
     */
    public static String displayText(DisplayMessage message) {
        if (message.removedId != null) {
            String removedId = StringsKt.isBlank(message.removedId) ? null : message.removedId;
            if (removedId != null) {
                String concat = "removed:".concat(removedId);
                return concat == null ? "" : concat;
            }
        }
        String text = message.text;
        return text == null ? "" : text;
    }
}
