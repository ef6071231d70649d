/*
 * Converts MessageStateDto to and from any kotlinx.serialization format through one shared
 * instance. The static block builds a descriptor with five elements, and their order fixes indices
 * 0 to 4. childSerializers, deserialize and serialize all address elements by those same indices,
 * so the three must change together. Deserialization accepts elements in whatever order the
 * decoder yields them, sets one bit per element seen, and passes that mask with the values to the
 * DTO constructor. Serialization always writes the two id strings. It writes each of the three
 * optional strings only when the value is non-null or the encoder's shouldEncodeElementDefault returns true.
 */
package app.chat2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageStateDtoSerializer implements GeneratedSerializer {
    /**
     * The shared serializer is assigned before the descriptor is built, because the descriptor
     * constructor receives this same instance.
     */
    public static final MessageStateDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        MessageStateDtoSerializer messageStateDtoSerializer = new MessageStateDtoSerializer();
        instance = messageStateDtoSerializer;
        // The element count of 5 must equal the number of addElement calls below, or the
        // descriptor and the index-based code will disagree.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.xindatong.android.protocol.RestProtocolClient.MessageStateDto", messageStateDtoSerializer, 5);
        // The boolean marks an element optional. The two ids are required, and recalledAt,
        // recalledBy and removedBy may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("clientMessageId", false);
        pluginGeneratedSerialDescriptor.addElement("messageId", false);
        pluginGeneratedSerialDescriptor.addElement("recalledAt", true);
        pluginGeneratedSerialDescriptor.addElement("recalledBy", true);
        pluginGeneratedSerialDescriptor.addElement("removedBy", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in element-index order. The three optional strings are wrapped by
        // getNullable, while the ids use the plain string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Every value starts as null, so an element absent from the input reaches the constructor
        // as null; only the flags mask records whether it was actually read.
        String clientMessageId = null;
        String removedBy = null;
        String recalledBy = null;
        String recalledAt = null;
        String messageId = null;
        // One bit per element that was read
        int flags = 0;
        boolean decoding = true;
        while (decoding) {
            // A result of -1 means the decoder has no more elements and ends the loop. Any other
            // value is a descriptor index handled below.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    clientMessageId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // For example, input carrying only clientMessageId, messageId and removedBy
                    // sets bits 1, 2 and 16, giving flags 19.
                    flags |= 1;
                } else if (decodeElementIndex == 1) {
                    messageId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                } else if (decodeElementIndex == 2) {
                    // The current value is passed as the previous one. If the input repeats this
                    // key, the value read last is kept.
                    recalledAt = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, recalledAt);
                    flags |= 4;
                } else if (decodeElementIndex == 3) {
                    recalledBy = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, recalledBy);
                    flags |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        // An index above 4 is not defined by the descriptor, so decoding aborts
                        // here instead of silently dropping data.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    removedBy = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, removedBy);
                    flags |= 16;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed only after the loop has consumed every element; the DTO is built
        // afterwards.
        beginStructure.endStructure(serialDescriptor);
        return new MessageStateDto(flags, clientMessageId, messageId, recalledAt, recalledBy, removedBy);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException.
        MessageStateDto value = (MessageStateDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The two required ids are written unconditionally, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.clientMessageId);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.messageId);
        // shouldEncodeElementDefault is asked afresh before each optional element. When it returns false and recalledAt is
        // null, element 2 is left out of the output entirely.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        String recalledAt = value.recalledAt;
        if (shouldEncodeElementDefault || recalledAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, recalledAt);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        String recalledBy = value.recalledBy;
        if (shouldEncodeElementDefault2 || recalledBy != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, recalledBy);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
        String removedBy = value.removedBy;
        if (shouldEncodeElementDefault3 || removedBy != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, removedBy);
        }
        // Closing the structure after the last optional element completes the encoded object.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared array PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, the same one every serializer in this document
        // returns here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
