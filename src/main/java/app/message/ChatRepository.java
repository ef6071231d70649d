/*
 * The chat messages of the signed-in account, kept in the message-reliability database.
 */
package app.message;

import com.xindatong.android.data.message.MessageReliabilityDatabase;

public final class ChatRepository {
    public final MessageReliabilityDatabase database;

    public ChatRepository(MessageReliabilityDatabase database) {
        this.database = database;
    }
}
