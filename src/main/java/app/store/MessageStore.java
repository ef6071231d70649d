/*
 * The messages kept for each conversation; saveMessages replaces a conversation's list.
 */
package app.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageStore {
    public final Map<String, List> messages = new HashMap<>();

    public synchronized void saveMessages(String conversationId, List messages) {
        this.messages.put(conversationId, new ArrayList(messages));
    }
}
