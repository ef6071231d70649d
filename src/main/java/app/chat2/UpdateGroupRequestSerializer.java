/*
 * Converts UpdateGroupRequest to and from any kotlinx.serialization format through one shared
 * instance. All thirteen elements are optional and nullable, so any subset of group settings can
 * be sent or received, and an empty object decodes to a request with every field null and flags 0.
 * The static block fixes element indices 0 to 12 by the order of its addElement calls.
 * childSerializers, the deserialize switch and the serialize sequence rely on those indices, so
 * adding, removing or reordering an element means editing all four places together. Decoding
 * records each element read as one bit of a 13-bit mask passed to the constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateGroupRequestSerializer implements GeneratedSerializer {
    /**
     * The shared serializer is assigned first, because the descriptor constructor below is handed
     * this instance.
     */
    public static final UpdateGroupRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        UpdateGroupRequestSerializer updateGroupRequestSerializer = new UpdateGroupRequestSerializer();
        instance = updateGroupRequestSerializer;
        // The count of 13 must match the thirteen addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.xindatong.android.protocol.RestProtocolClient.UpdateGroupRequest", updateGroupRequestSerializer, 13);
        // Every element is registered with true, so none is required and input may omit any of
        // them.
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("announcement", true);
        pluginGeneratedSerialDescriptor.addElement("allowQrJoin", true);
        pluginGeneratedSerialDescriptor.addElement("requireApproval", true);
        pluginGeneratedSerialDescriptor.addElement("onlyAdminsCanRename", true);
        pluginGeneratedSerialDescriptor.addElement("allowMemberFriendRequests", true);
        pluginGeneratedSerialDescriptor.addElement("muteAll", true);
        pluginGeneratedSerialDescriptor.addElement("newMembersSeeHistory", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("muteMode", true);
        // muteStartMinute, muteEndMinute and muteWeekdays are the three integer elements, at
        // indices 10 to 12; the code places no range on their values.
        pluginGeneratedSerialDescriptor.addElement("muteStartMinute", true);
        pluginGeneratedSerialDescriptor.addElement("muteEndMinute", true);
        pluginGeneratedSerialDescriptor.addElement("muteWeekdays", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two getNullable results for title and announcement come from separate calls, while the
        // rest are built inline in the array below.
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The array must list serializers in index order: two strings, six booleans, two strings
        // (description, muteMode), then three integers. A shifted entry would pair an element with
        // the wrong type.
        return new KSerializer[]{nullable, nullable2, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        // The decoder from beginStructure must be used for every element read and then closed with
        // endStructure.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // All locals start as null, so any element the input omits reaches the constructor as
        // null.
        String muteMode = null;
        Integer muteStartMinute = null;
        Integer muteEndMinute = null;
        Integer muteWeekdays = null;
        String announcement = null;
        String title = null;
        Boolean allowQrJoin = null;
        Boolean requireApproval = null;
        Boolean onlyAdminsCanRename = null;
        Boolean allowMemberFriendRequests = null;
        Boolean muteAll = null;
        Boolean newMembersSeeHistory = null;
        String description = null;
        // One bit per element that was read
        int flags = 0;
        boolean decoding = true;
        while (decoding) {
            // Each pass asks the decoder for the next element index; the order follows the input,
            // not the descriptor.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends the loop once the decoder has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous title is passed in, so a key repeated in the input keeps the
                    // value read last.
                    title = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                    flags |= 1;
                    break;
                case 1:
                    announcement = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, announcement);
                    flags |= 2;
                    break;
                case 2:
                    // Booleans are read as nullable objects, so an explicit null in the input
                    // stays distinct from false.
                    allowQrJoin = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, allowQrJoin);
                    flags |= 4;
                    break;
                case 3:
                    requireApproval = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, requireApproval);
                    flags |= 8;
                    break;
                case 4:
                    onlyAdminsCanRename = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, onlyAdminsCanRename);
                    flags |= 16;
                    break;
                case 5:
                    allowMemberFriendRequests = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, allowMemberFriendRequests);
                    flags |= 32;
                    break;
                case 6:
                    muteAll = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, muteAll);
                    flags |= 64;
                    break;
                case 7:
                    newMembersSeeHistory = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, newMembersSeeHistory);
                    flags |= 128;
                    break;
                case 8:
                    description = beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                    // Bits double with each index: description at index 8 sets 256. A request with
                    // only title and muteAll gives 1 | 64 = 65.
                    flags |= 256;
                    break;
                case 9:
                    muteMode = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, muteMode);
                    flags |= 512;
                    break;
                case 10:
                    // If the input carries both mute minute fields, bits 1024 and 2048 combine to
                    // 3072. All thirteen elements together give 8191.
                    muteStartMinute = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, muteStartMinute);
                    flags |= 1024;
                    break;
                case 11:
                    muteEndMinute = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, muteEndMinute);
                    flags |= 2048;
                    break;
                case 12:
                    muteWeekdays = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, muteWeekdays);
                    flags |= 4096;
                    break;
                // Any index outside 0 to 12 is undefined by the descriptor and stops decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is created, so a decoding failure never yields
        // a partial request.
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow index order after the flags mask, not the order in which
        // the locals were declared above.
        return new UpdateGroupRequest(flags, title, announcement, allowQrJoin, requireApproval, onlyAdminsCanRename, allowMemberFriendRequests, muteAll, newMembersSeeHistory, description, muteMode, muteStartMinute, muteEndMinute, muteWeekdays);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast happens before the null checks, so passing another type fails with
        // ClassCastException.
        UpdateGroupRequest value = (UpdateGroupRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written in ascending index order, each guarded the same way.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // shouldEncodeElementDefault is queried once per element, and the result is used only for that element's decision.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        String title = value.title;
        // A null title is left out unless shouldEncodeElementDefault returned true, in which case an explicit null is
        // written.
        if (shouldEncodeElementDefault || title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
        String announcement = value.announcement;
        if (shouldEncodeElementDefault2 || announcement != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, announcement);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        Boolean allowQrJoin = value.allowQrJoin;
        if (shouldEncodeElementDefault3 || allowQrJoin != null) {
            // Nullable Boolean fields keep false distinct from absent. A false value is non-null,
            // so it is always written.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, allowQrJoin);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        Boolean requireApproval = value.requireApproval;
        if (shouldEncodeElementDefault4 || requireApproval != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, requireApproval);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
        Boolean onlyAdminsCanRename = value.onlyAdminsCanRename;
        if (shouldEncodeElementDefault5 || onlyAdminsCanRename != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, onlyAdminsCanRename);
        }
        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
        Boolean allowMemberFriendRequests = value.allowMemberFriendRequests;
        if (shouldEncodeElementDefault6 || allowMemberFriendRequests != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, allowMemberFriendRequests);
        }
        boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 6);
        Boolean muteAll = value.muteAll;
        if (shouldEncodeElementDefault7 || muteAll != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, muteAll);
        }
        boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 7);
        Boolean newMembersSeeHistory = value.newMembersSeeHistory;
        if (shouldEncodeElementDefault8 || newMembersSeeHistory != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, newMembersSeeHistory);
        }
        boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 8);
        String description = value.description;
        if (shouldEncodeElementDefault9 || description != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
        }
        // muteMode follows the same rule as the other strings: written when non-null or when shouldEncodeElementDefault
        // returned true.
        boolean shouldEncodeElementDefault10 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 9);
        String muteMode = value.muteMode;
        if (shouldEncodeElementDefault10 || muteMode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, muteMode);
        }
        boolean shouldEncodeElementDefault11 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 10);
        Integer muteStartMinute = value.muteStartMinute;
        if (shouldEncodeElementDefault11 || muteStartMinute != null) {
            // Integers are written as nullable boxed values, so zero is written like any other
            // non-null value.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, muteStartMinute);
        }
        boolean shouldEncodeElementDefault12 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 11);
        Integer muteEndMinute = value.muteEndMinute;
        if (shouldEncodeElementDefault12 || muteEndMinute != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, muteEndMinute);
        }
        boolean shouldEncodeElementDefault13 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 12);
        Integer muteWeekdays = value.muteWeekdays;
        if (shouldEncodeElementDefault13 || muteWeekdays != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, muteWeekdays);
        }
        // Closing after element 12 completes the object; no element is written twice.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared array PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, as the other serializers in this document do.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
