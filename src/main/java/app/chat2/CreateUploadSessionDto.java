/*
 * The request that opens an upload session; CreateUploadSessionDtoSerializer reads and writes it,
 * passing a mask of the elements read.
 */
package app.chat2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateUploadSessionDto {
    /**
     * Only the fifth element, the list of shared user ids, needs its own serializer; the null
     * slots belong to elements read directly.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public final String mediaType;
    public final String contentType;
    public final long totalBytes;
    public final String groupId;
    public final List sharedUserIds;

    public CreateUploadSessionDto(int flags, String mediaType, String contentType, long totalBytes, String groupId, List sharedUserIds) {
        // Bits 1, 2 and 4 mark mediaType, contentType and totalBytes as required. Flags 7 or 31
        // pass, while flags 5 lacks contentType and throws.
        if ((flags & 7) != 7)
            PluginExceptionsKt.throwMissingFieldException(flags, 7, CreateUploadSessionDtoSerializer.instance.getDescriptor());
        this.mediaType = mediaType;
        this.contentType = contentType;
        this.totalBytes = totalBytes;
        // Without bit 8 the groupId argument is ignored and the field is null; without bit 16,
        // sharedUserIds becomes an empty list.
        this.groupId = (flags & 8) == 0 ? null : groupId;
        this.sharedUserIds = (flags & 16) == 0 ? CollectionsKt.emptyList() : sharedUserIds;
    }
}
