/*
 * Runs the file jobs of app.group from Java, each taking the form of a Function2, by handing them
 * to runBlocking, and checks static helpers for message ids, display text and video validation.
 * run returns whatever the job returns, so Boolean and Unit results can be compared directly.
 * Every job that touches disk works inside the TemporaryFolder, and file creates each file with
 * its text before the job sees it.
 */
package app.group;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.local.LocalDirectory;
import app.local.Storage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Uses a raw Function2 so any job class can be passed in. The result is the job's return
     * value, boxed.
     */
    private static Object run(Function2 job) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job);
    }

    /**
     * folder.newFile throws if the name already exists, so every call within one test needs a
     * distinct name.
     */
    private File file(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void cacheCleanerDeletesAllButKeptEntries() throws Exception {
        File dir = folder.newFolder("cache");
        File kept = new File(dir, "kept");
        File gone = new File(dir, "gone");
        kept.createNewFile();
        gone.createNewFile();
        CacheDirectory cache = new CacheDirectory(null, dir, null, null, null, null, null);
        // The kept set holds the canonical path of kept, and every other entry in the directory is
        // deleted.
        run(new CacheFileCleaner(cache, Collections.singleton(kept.getCanonicalPath()), null));
        assertTrue(kept.exists());
        assertFalse(gone.exists());
        // a plain file as the directory deletes nothing
        run(new CacheFileCleaner(new CacheDirectory(null, kept, null, null, null, null, null), Collections.emptySet(), null));
        assertTrue(kept.exists());
    }

    @Test
    public void deletersRemoveTheirFiles() throws Exception {
        File a = file("a", "1");
        File b = file("b", "2");
        // A plain delete returns Unit, removes a and leaves b untouched.
        assertEquals(Unit.INSTANCE, run(new FileDeleter(a, false, null, null)));
        assertFalse(a.exists());
        assertTrue(b.exists());
        File c = file("c", "3");
        // Passing true with c as the third argument removes both b and c.
        run(new FileDeleter(b, true, c, null));
        assertFalse(b.exists() || c.exists());
        File d = file("d", "4");
        File e = file("e", "5");
        // FileListDeleter receives a mutable ArrayList, and both files in it are removed.
        run(new FileListDeleter(new ArrayList<>(Arrays.asList(d, e)), null));
        assertFalse(d.exists() || e.exists());
        LocalDirectory owner = new LocalDirectory();
        owner.storage = new Storage(file("storage", "x"));
        // SingleFileDeleter returns true when it removes the storage file of the entry's owner,
        // and false on a second run once that file is gone.
        assertEquals(Boolean.TRUE, run(new SingleFileDeleter(new CacheEntry(owner), null)));
        assertEquals(Boolean.FALSE, run(new SingleFileDeleter(new CacheEntry(owner), null)));
    }

    @Test
    public void checksRenamesAndReads() throws Exception {
        File full = file("full", "data");
        // FileNonEmptyCheck returns true only for a file with content; an empty file and a
        // directory both give false.
        assertEquals(Boolean.TRUE, run(new FileNonEmptyCheck(full, null)));
        assertEquals(Boolean.FALSE, run(new FileNonEmptyCheck(file("empty", ""), null)));
        assertEquals(Boolean.FALSE, run(new FileNonEmptyCheck(folder.getRoot(), null)));
        File moved = new File(folder.getRoot(), "moved");
        // A rename succeeds once. The second attempt, with full already moved away, returns false
        // instead of throwing.
        assertEquals(Boolean.TRUE, run(new FileRenamer(full, moved, null)));
        assertEquals(Boolean.FALSE, run(new FileRenamer(full, moved, null)));
        // readBytesReference is invoked directly with null as its second argument and returns the
        // moved file's bytes.
        assertArrayEquals("data".getBytes(), (byte[]) ReadBytesFunction.readBytesReference.invoke(moved, null));
    }

    @Test
    public void messageTextAndIds() {
        // normalizeId trims, lowercases and drops the hyphen. An id with nothing left after that
        // gives null, not an empty string.
        assertEquals("ab12", MessageUtils.normalizeId(" AB-12 "));
        assertNull(MessageUtils.normalizeId(" - "));
        // A non-blank second field wins and is shown as removed: followed by it. A blank one falls
        // back to the text, and two nulls give an empty string.
        assertEquals("removed:u1", MessageUtils.displayText(new DisplayMessage("hi", "u1")));
        assertEquals("hi", MessageUtils.displayText(new DisplayMessage("hi", " ")));
        assertEquals("", MessageUtils.displayText(new DisplayMessage(null, null)));
    }

    @Test
    public void videoChecksInOrder() {
        // Both headers carry ftyp at offset 4 and differ only in the brand that follows it.
        byte[] mp4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'};
        byte[] quickTime = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'q', 't', ' ', ' '};
        // The brand is checked first, so the qt brand fails even with size 1, an accepted codec
        // and a short duration.
        assertEquals("视频格式暂不支持，请用“拍摄”重新录制", VideoValidator.validateVideo(quickTime, 1, 1000L, "video/avc", 10, 60000));
        // Size 11 against a limit of 10 fails on size. A size of 10 passes that check in the lines
        // below.
        assertEquals("视频太大，请剪短后再发", VideoValidator.validateVideo(mp4, 11, 1000L, "video/avc", 10, 60000));
        assertEquals("视频格式暂不支持，请用“拍摄”重新录制", VideoValidator.validateVideo(mp4, 10, 1000L, "video/webm", 10, 60000));
        // The mime check ignores case, so VIDEO/AVC reaches the duration check, where 60001 ms is
        // 1 ms over 60000. The message states the limit in seconds here and in minutes for 300000.
        assertEquals("视频不能超过 60 秒，请剪短后再发", VideoValidator.validateVideo(mp4, 10, 60001L, "VIDEO/AVC", 10, 60000));
        assertEquals("视频不能超过 5 分钟，请剪短后再发", VideoValidator.validateVideo(mp4, 10, 300001L, "video/hevc", 10, 300000));
        // A null duration gives the processing-failure message, and exactly 60000 ms is accepted,
        // giving null.
        assertEquals("视频处理失败，请重试", VideoValidator.validateVideo(mp4, 10, null, "video/avc", 10, 60000));
        assertNull(VideoValidator.validateVideo(mp4, 10, 60000L, "video/avc", 10, 60000));
        // A video track without an audio track is a supported pair, while opus audio is not.
        assertTrue(VideoValidator.isSupportedTrackPair("VIDEO/AVC", null));
        assertFalse(VideoValidator.isSupportedTrackPair("video/avc", "audio/opus"));
        // indexOfBytes finds ftyp at 4 and returns -1 when the pattern is absent.
        assertEquals(4, VideoValidator.indexOfBytes(mp4, "ftyp".getBytes(), 0));
        assertEquals(-1, VideoValidator.indexOfBytes(mp4, "stsd".getBytes(), 0));
    }
}
