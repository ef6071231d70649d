/*
 * Converts CreateUploadSessionDto to and from any kotlinx.serialization format through one shared
 * instance. The descriptor defines five elements. mediaType, contentType and totalBytes are
 * required; groupId and sharedUserIds are optional. The list element's serializer is taken from
 * CreateUploadSessionDto.CHILD_SERIALIZERS at index 4, so that array must stay aligned with the
 * element order here. Deserialization collects elements in any order into locals plus a bit mask
 * for the constructor. Serialization writes the three required elements unconditionally and the
 * two optional ones only under their own conditions.
 */
package app.chat2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateUploadSessionDtoSerializer implements GeneratedSerializer {
    /**
     * Assigned before the descriptor is built, because the descriptor constructor is handed this
     * instance.
     */
    public static final CreateUploadSessionDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CreateUploadSessionDtoSerializer createUploadSessionDtoSerializer = new CreateUploadSessionDtoSerializer();
        instance = createUploadSessionDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.xindatong.android.protocol.RestProtocolClient.CreateUploadSessionDto", createUploadSessionDtoSerializer, 5);
        // The false flags make the first three elements required; only groupId and sharedUserIds
        // are registered as optional.
        pluginGeneratedSerialDescriptor.addElement("mediaType", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("totalBytes", false);
        pluginGeneratedSerialDescriptor.addElement("groupId", true);
        pluginGeneratedSerialDescriptor.addElement("sharedUserIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only entry 4 of the DTO's array is used here; the other entries are built locally in
        // index order.
        KSerializer[] serializers = CreateUploadSessionDto.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // groupId is wrapped by getNullable, while the list serializer is used as the DTO provides
        // it.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), serializers[4]};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = CreateUploadSessionDto.CHILD_SERIALIZERS;
        // One bit per element that was read
        int flags = 0;
        String mediaType = null;
        String contentType = null;
        String groupId = null;
        List sharedUserIds = null;
        // totalBytes is a primitive long, so it starts at 0 rather than null. Only bit 4 in flags
        // shows whether it was actually read.
        long totalBytes = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    mediaType = beginStructure.decodeStringElement(serialDescriptor, 0);
                    flags |= 1;
                } else if (decodeElementIndex == 1) {
                    contentType = beginStructure.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                } else if (decodeElementIndex == 2) {
                    // A required long with no nullable wrapper, read directly as a primitive.
                    totalBytes = beginStructure.decodeLongElement(serialDescriptor, 2);
                    flags |= 4;
                } else if (decodeElementIndex == 3) {
                    groupId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupId);
                    // For example, input with mediaType, contentType, totalBytes and groupId but
                    // no list gives flags 1 + 2 + 4 + 8 = 15.
                    flags |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // Any index above 4 is undefined by the descriptor and aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The list is read as a non-null element, and the value decoded so far is
                    // passed as the previous value.
                    sharedUserIds = beginStructure.decodeSerializableElement(serialDescriptor, 4, serializers[4], sharedUserIds);
                    flags |= 16;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the mask first, then the values in index order.
        return new CreateUploadSessionDto(flags, mediaType, contentType, totalBytes, groupId, sharedUserIds);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CreateUploadSessionDto value = (CreateUploadSessionDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.mediaType);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.contentType);
        // The three required elements are written before any optional one, matching index order.
        beginStructure.encodeLongElement(serialDescriptor, 2, value.totalBytes);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        String groupId = value.groupId;
        if (shouldEncodeElementDefault || groupId != null) {
            // A null groupId is omitted unless shouldEncodeElementDefault returned true.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupId);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
        List sharedUserIds = value.sharedUserIds;
        // The list is left out when it still equals the empty default
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(sharedUserIds, CollectionsKt.emptyList())) {
            // The list is written with the serializer at index 4 of the DTO's shared array, the
            // same one deserialize reads with.
            beginStructure.encodeSerializableElement(serialDescriptor, 4, CreateUploadSessionDto.CHILD_SERIALIZERS[4], sharedUserIds);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared array PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, as the other serializers here do.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
