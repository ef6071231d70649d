/*
 * Decodes and re-encodes DTOs through their serializers with Json.Default. Fields without defaults
 * are required. Null optionals and empty default lists are left out when encoding. Keys are
 * written in the same order as the input here.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SerializersTest {
    /**
     * Json.Default does not encode properties equal to their default values. Optionals that
     * default to null or empty are therefore omitted.
     */
    private final Json json = Json.Default;

    @Test
    public void messageStateRoundTripsAndLeavesOutNullOptionals() {
        // decodeFromString returns Object when called from Java, hence the cast.
        MessageStateDto dto = (MessageStateDto) json.decodeFromString(MessageStateDtoSerializer.instance,
            "{\"clientMessageId\":\"c1\",\"messageId\":\"m1\",\"removedBy\":\"u2\"}");
        assertEquals("m1", dto.messageId);
        assertNull(dto.recalledAt);
        // recalledAt keeps its null default, so the encoded text drops it and matches the input
        // exactly.
        assertEquals("{\"clientMessageId\":\"c1\",\"messageId\":\"m1\",\"removedBy\":\"u2\"}",
            json.encodeToString(MessageStateDtoSerializer.instance, dto));
    }

    /**
     * messageId has no default, so leaving it out throws MissingFieldException.
     */
    @Test(expected = MissingFieldException.class)
    public void messageStateWithoutIdsIsRejected() {
        json.decodeFromString(MessageStateDtoSerializer.instance, "{\"clientMessageId\":\"c1\"}");
    }

    @Test
    public void uploadSessionKeepsSharedUsersAndOmitsEmptyDefault() {
        // The JSON number 42 decodes into the Long field totalBytes.
        CreateUploadSessionDto dto = (CreateUploadSessionDto) json.decodeFromString(CreateUploadSessionDtoSerializer.instance,
            "{\"mediaType\":\"image\",\"contentType\":\"image/png\",\"totalBytes\":42,\"sharedUserIds\":[\"a\",\"b\"]}");
        assertEquals(42L, dto.totalBytes);
        assertEquals(List.of("a", "b"), dto.sharedUserIds);
        CreateUploadSessionDto empty = (CreateUploadSessionDto) json.decodeFromString(CreateUploadSessionDtoSerializer.instance,
            "{\"mediaType\":\"file\",\"contentType\":\"x\",\"totalBytes\":1}");
        // Without sharedUserIds the field takes its default and is not written back.
        assertEquals("{\"mediaType\":\"file\",\"contentType\":\"x\",\"totalBytes\":1}",
            json.encodeToString(CreateUploadSessionDtoSerializer.instance, empty));
    }

    @Test
    public void updateGroupRequestCarriesOnlyTheGivenSettings() {
        UpdateGroupRequest request = (UpdateGroupRequest) json.decodeFromString(UpdateGroupRequestSerializer.instance,
            "{\"muteAll\":true,\"muteStartMinute\":600}");
        // muteAll is a nullable Boolean. Fields absent from the input, such as title, stay null
        // and are omitted on encoding.
        assertEquals(Boolean.TRUE, request.muteAll);
        assertNull(request.title);
        assertEquals("{\"muteAll\":true,\"muteStartMinute\":600}",
            json.encodeToString(UpdateGroupRequestSerializer.instance, request));
    }
}
