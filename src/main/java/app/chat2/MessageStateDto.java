/*
 * A message's recall and removal state as the chat server sends it; MessageStateDtoSerializer
 * reads and writes it, passing a mask of the elements read.
 */
package app.chat2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MessageStateDto {
    public final String clientMessageId;
    public final String messageId;
    public final String recalledAt;
    public final String recalledBy;
    public final String removedBy;

    public MessageStateDto(int flags, String clientMessageId, String messageId, String recalledAt, String recalledBy, String removedBy) {
        if ((flags & 3) != 3)
            PluginExceptionsKt.throwMissingFieldException(flags, 3, MessageStateDtoSerializer.instance.getDescriptor());
        this.clientMessageId = clientMessageId;
        this.messageId = messageId;
        this.recalledAt = (flags & 4) == 0 ? null : recalledAt;
        this.recalledBy = (flags & 8) == 0 ? null : recalledBy;
        this.removedBy = (flags & 16) == 0 ? null : removedBy;
    }
}
