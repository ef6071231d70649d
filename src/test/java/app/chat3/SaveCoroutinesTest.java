/*
 * Runs SaveEntriesCoroutine and SaveMessagesCoroutine to completion with runBlocking from Java.
 * Each stores a list in its target's map under the given key. A later save for the same key
 * replaces the earlier list, and a null store makes the run throw.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.local.LocalDirectory;
import app.store.MessageStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class SaveCoroutinesTest {
    @Test
    public void savesACopyOfTheAccountsEntries() throws Exception {
        LocalDirectory directory = new LocalDirectory();
        // The entries map is set before saving, since the save writes into it.
        directory.entries = new LinkedHashMap();
        List<String> entries = new ArrayList<>(Arrays.asList("a", "b"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveEntriesCoroutine(directory, "acc", entries, null));
        // Clearing the caller's list after the save leaves the saved entries intact, so the save
        // keeps its own copy.
        entries.clear();
        assertEquals(Arrays.asList("a", "b"), directory.entries.get("acc"));
        // A second save under the same key replaces the earlier list.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveEntriesCoroutine(directory, "acc", Arrays.asList("c"), null));
        assertEquals(Arrays.asList("c"), directory.entries.get("acc"));
    }

    @Test
    public void savesAConversationsMessagesAndReportsAFailedSave() throws Exception {
        MessageStore store = new MessageStore();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveMessagesCoroutine(store, "c1", new ArrayList<>(Arrays.asList("m1", "m2")), null));
        assertEquals(Arrays.asList("m1", "m2"), store.messages.get("c1"));
        // With a null store, the NullPointerException propagates out of runBlocking.
        assertThrows(NullPointerException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveMessagesCoroutine(null, "c1", new ArrayList<>(), null)));
    }
}
