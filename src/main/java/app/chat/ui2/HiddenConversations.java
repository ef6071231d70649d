/*
 * getHiddenConversations and saveHiddenConversations share the cache and the preferences file,
 * keyed by user id. Reads go to the cache first and parse the stored JSON only on a miss; writes
 * update the cache and then the file.
 */
package app.chat.ui2;

import app.chat3.AppComposables;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

/**
 * Per-user hidden conversations, stored as JSON in shared preferences and cached in memory.
 */
public abstract class HiddenConversations {
    public static final SnapshotStateMap cache = new SnapshotStateMap();

    public static Map getHiddenConversations(Context context, String userId) {
        Intrinsics.checkNotNullParameter(context, "context");

        Map emptyMap = MapsKt.emptyMap();
        // A null user id returns the empty map without touching the cache or the preferences.
        if (userId == null) {
            return emptyMap;
        }
        Map map = (Map) cache.get(userId);
        if (map != null) {
            return map;
        }

        String stored = context.getApplicationContext().getSharedPreferences("xdt_hidden_conversations", Context.MODE_PRIVATE).getString(userId, null);

        // A user with nothing stored parses as "{}" and so gets an empty map.
        String json = "{}";
        if (stored != null) {
            json = stored;
        }

        Object parsed;
        try {
            JSONObject jsonObject = new JSONObject(json);

            Iterator<String> keysIterator = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keysIterator, "keys(...)");

            Sequence keysSequence = SequencesKt.asSequence(keysIterator);

            LinkedHashMap result = new LinkedHashMap();
            parsed = result;
            for (Iterator iterator = keysSequence.iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                // Each value is read with getLong, so {"a":5} yields a mapped to 5L. A single
                // value that getLong cannot read as a long throws, and the whole map becomes
                // empty.
                result.put(key, jsonObject.getLong((String) key));
            }

        } catch (Throwable failure) {
            parsed = AppComposables.toFailure(failure);
        }

        // A parse failure falls back to an empty map
        Map hidden = (Map) (parsed instanceof Result.Failure ? emptyMap : parsed);
        // The result is cached even when parsing failed, so later reads return it without parsing
        // again until a save replaces it.
        cache.put(userId, hidden);

        return hidden;
    }

    public static void saveHiddenConversations(Context context, String userId, Map mutedUntil) {
        cache.put(userId, mutedUntil);
        // The cache is updated before the preferences, and apply queues the preferences write
        // asynchronously.
        context.getApplicationContext().getSharedPreferences("xdt_hidden_conversations", Context.MODE_PRIVATE).edit().putString(userId, new JSONObject(mutedUntil).toString()).apply();
    }
}
