/*
 * Turns group-event JSON and group notification text into normalized user ids and member display
 * names. extractUserId reads a "userID" primitive and cleans it with normalizeUserId, and
 * extractUserIds applies it to each object in an array. getDisplayName prefers "nickname" and
 * falls back to "userID"; joinNames and extractNestedName apply it to arrays and nested objects.
 * parseMemberChangeLine matches fixed suffixes through beforeSuffix and splits the leading name
 * run with splitMemberNames. isExempt checks roles and a normalized id against an exemption set.
 */
package app.chat2;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class GroupEventParser {
    /**
     * LinkedHashSet keeps the codes in the listed order, and the set stays mutable.
     */
    public static final Set<Integer> ignoredCodes = new LinkedHashSet<>(Arrays.asList(1504, 1508, 1509, 1510));

    public static final String extractUserId(JsonObject json) {
        if (json == null) {
            return null;
        }
        JsonElement element = json.get("userID");
        if (element == null) {
            return null;
        }
        String content = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element));
        if (content == null) {
            return null;
        }
        // A content of "-" or spaces normalizes to "" and is reported as null rather than as an
        // empty id.
        String id = normalizeUserId(content);
        return id.isBlank() ? null : id;
    }

    public static final List<String> extractUserIds(JsonObject json, String key) {
        // json must not be null here. A missing key or a non-array value gives an immutable empty
        // list, and non-object items pass null to extractUserId, so they are skipped.
        JsonElement value = json.get(key);
        if (!(value instanceof JsonArray)) {
            return Collections.emptyList();
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement item : (JsonArray) value) {
            String id = extractUserId(item instanceof JsonObject ? (JsonObject) item : null);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    public static final String extractNestedName(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // A missing key or a non-object value yields null instead of a name.
        return value instanceof JsonObject ? getDisplayName((JsonObject) value) : null;
    }

    public static final String joinNames(JsonObject json, String key) {
        JsonElement value = json.get(key);
        List<String> names = new ArrayList<>();
        if (value instanceof JsonArray) {
            for (JsonElement item : (JsonArray) value) {
                String name = item instanceof JsonObject ? getDisplayName((JsonObject) item) : null;
                if (name != null) {
                    names.add(name);
                }
            }
        }
        // A missing or empty array yields "". Items with nickname "A" and with only userID "b"
        // give "A、b".
        return String.join("、", names);
    }

    /** Nickname if present, otherwise the user id; trimmed, or null when blank. */
    public static String getDisplayName(JsonObject item) {
        JsonElement nickname = item.get("nickname");
        String name = nickname == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nickname));
        // A present but blank nickname is non-null, so there is no fallback to userID and the
        // method returns null. The userID fallback is not normalized, unlike in extractUserId.
        if (name == null) {
            JsonElement userId = item.get("userID");
            name = userId == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(userId));
        }
        if (name == null) {
            return null;
        }
        String trimmed = name.strip();
        return trimmed.isBlank() ? null : trimmed;
    }

    /** Extracts the member names mentioned in a group notification line. */
    public static List<String> parseMemberChangeLine(String line) {
        // The join suffix is tested first. The inviter names before the marker are listed ahead of
        // the invitees after it, so "甲邀请乙、丙加入了群聊" gives [甲, 乙, 丙]. The offset of 2 skips the
        // two-character marker.
        String payload = beforeSuffix(line, "加入了群聊");
        if (payload != null) {
            int separator = payload.indexOf("邀请");
            if (separator >= 0) {
                List<String> names = new ArrayList<>(splitMemberNames(payload.substring(0, separator)));
                names.addAll(splitMemberNames(payload.substring(separator + 2)));
                return names;
            }
            return splitMemberNames(payload);
        }
        payload = beforeSuffix(line, "移出了群聊");
        if (payload != null) {
            // Names before the marker and the removed names after it are concatenated. Without the
            // marker, a payload ending in "被" returns only the names before that character. Any
            // other removal line returns an empty list.
            int separator = payload.indexOf("将");
            if (separator >= 0) {
                List<String> names = new ArrayList<>(splitMemberNames(payload.substring(0, separator)));
                names.addAll(splitMemberNames(payload.substring(separator + 1)));
                return names;
            } else if (payload.endsWith("被")) {
                return splitMemberNames(payload.substring(0, payload.length() - 1));
            }
            return Collections.emptyList();
        }
        // Each of these suffixes treats the whole prefix as names, and the first suffix that
        // matches wins.
        for (String suffix : Arrays.asList("退出了群聊", "创建了群聊", "已成为新群主")) {
            String names = beforeSuffix(line, suffix);
            if (names != null) {
                return splitMemberNames(names);
            }
        }
        // Only the names before the rename marker are returned, and the new group name after it is
        // ignored.
        int index = line.indexOf("修改群名为“");
        if (index >= 0) {
            return splitMemberNames(line.substring(0, index));
        }
        return Collections.emptyList();
    }

    public static final String beforeSuffix(String line, String suffix) {
        // Returns null when the suffix is absent. A line equal to the suffix returns "", which
        // later splits to no names.
        return line.endsWith(suffix) ? line.substring(0, line.length() - suffix.length()) : null;
    }

    public static final ArrayList<String> splitMemberNames(String names) {
        List<String> trimmed = new ArrayList<>();
        // split drops trailing empty pieces, and blank pieces are removed after strip, so " a 、、b
        // " becomes [a, b].
        for (String name : names.split("、")) {
            trimmed.add(name.strip());
        }
        ArrayList<String> result = new ArrayList<>();
        for (String name : trimmed) {
            if (name.length() > 0) {
                result.add(name);
            }
        }
        return result;
    }

    public static String normalizeUserId(String id) {
        // Hyphens are removed before stripping and lowercasing, so " AB-12 " becomes "ab12".
        return id.replace("-", "").strip().toLowerCase(Locale.ROOT);
    }

    public static boolean isExempt(Set<String> exempted, String userId, String role) {
        // A null set exempts everyone, and "owner" or "admin" roles are always exempt. Otherwise
        // the id is normalized before lookup, so the set must hold normalized ids.
        return exempted == null || "owner".equals(role) || "admin".equals(role)
                || userId != null && exempted.contains(normalizeUserId(userId));
    }
}
