/*
 * Exercises GroupEventParser on kotlinx JSON objects and on plain notification lines. Event JSON
 * yields user ids, display names and joined name lists. Notification text is split into the names
 * it mentions. Exemption is decided from a set of normalized ids and a role.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class GroupEventParserTest {
    /**
     * getJsonObject throws if the parsed text is not a JSON object, so each fixture must be an
     * object.
     */
    private static JsonObject json(String text) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    @Test
    public void readsIdsAndNamesFromEventJson() {
        // Ids are trimmed, lower-cased and stripped of '-', so " C-3 " gives "c3". "-" normalizes
        // to empty and is dropped, and the bare number 5 is skipped. joinNames instead uses the
        // nickname when present and otherwise the trimmed raw userID, which gives "C-3、-、乙". A
        // nickname of only spaces makes getDisplayName return null even though a userID exists.
        JsonObject event = json("{\"opUser\":{\"userID\":\"AB-12\",\"nickname\":\" 甲 \"},"
                + "\"members\":[{\"userID\":\" C-3 \"},{\"userID\":\"-\"},5,{\"nickname\":\"乙\",\"userID\":\"d\"}]}");
        assertEquals(Arrays.asList("c3", "d"), GroupEventParser.extractUserIds(event, "members"));
        assertEquals(Collections.emptyList(), GroupEventParser.extractUserIds(event, "missing"));
        assertEquals("甲", GroupEventParser.extractNestedName(event, "opUser"));
        assertNull(GroupEventParser.extractNestedName(event, "members"));
        assertEquals("C-3、-、乙", GroupEventParser.joinNames(event, "members"));
        assertNull(GroupEventParser.getDisplayName(json("{\"nickname\":\" \",\"userID\":\"x\"}")));
    }

    @Test
    public void parsesNotificationLines() {
        // The acting name and the named members are split on "、". Pieces are trimmed and empty
        // ones dropped, as in " a 、、b " giving a and b. A line matching no known pattern yields an
        // empty list.
        assertEquals(Arrays.asList("甲", "乙", "丙"), GroupEventParser.parseMemberChangeLine("甲邀请乙、丙加入了群聊"));
        assertEquals(Arrays.asList("甲", "乙"), GroupEventParser.parseMemberChangeLine("甲将乙移出了群聊"));
        assertEquals(Arrays.asList("乙"), GroupEventParser.parseMemberChangeLine("乙被移出了群聊"));
        assertEquals(Arrays.asList("a", "b"), GroupEventParser.parseMemberChangeLine(" a 、、b 退出了群聊"));
        assertEquals(Arrays.asList("甲"), GroupEventParser.parseMemberChangeLine("甲修改群名为“新群”"));
        assertEquals(Collections.emptyList(), GroupEventParser.parseMemberChangeLine("你好"));
    }

    @Test
    public void exemptionByRoleOrNormalizedId() {
        // A null exemption set exempts everyone, and the admin role exempts even with a null id.
        // Otherwise the id is normalized before lookup, so " AB-12" matches "ab12". A null id with
        // a member role is not exempt.
        assertTrue(GroupEventParser.isExempt(null, "x", "member"));
        assertTrue(GroupEventParser.isExempt(Collections.emptySet(), null, "admin"));
        assertTrue(GroupEventParser.isExempt(Collections.singleton("ab12"), " AB-12", "member"));
        assertFalse(GroupEventParser.isExempt(Collections.singleton("ab12"), null, "member"));
    }
}
