/*
 * Suspend lambda that tidies the app cache directory and finishes without suspending. It passes
 * four fixed subdirectory paths under getCacheDir() one at a time to FilesKt.deleteRecursively. It then deletes
 * the top-level regular files of the cache directory that start with "camera-"
 * and whose extension after the last '.' is "jpg". invoke builds a fresh job through create and runs it
 * straight away.
 */
package app.chat3;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CacheCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public CacheCleanupJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CacheCleanupJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheCleanupJob job = (CacheCleanupJob) create((CoroutineScope) scope, (Continuation) continuation);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppComposables.throwIfFailure(result);
        // Each name is resolved against getCacheDir() again, and the path is deleted recursively whether or
        // not it exists.
        Iterator it = ArraysKt.toList(new String[]{"message-download-staging", "camera-captures", "media-staging", "shared-files"}).iterator();
        while (it.hasNext()) {
            File file = new File(this.context.getCacheDir(), (String) it.next());
            FilesKt.deleteRecursively(file);
        }
        File[] listedFiles = this.context.getCacheDir().listFiles();
        // listFiles returns null when the directory cannot be listed; an empty array is then used,
        // so the filter loop does nothing.
        File[] files = listedFiles == null ? new File[0] : listedFiles;
        ArrayList arrayList = new ArrayList();
        for (File file2 : files) {
            // Matching files are gathered first and deleted in a second pass; the boolean that
            // delete returns is ignored, so a file that cannot be removed is skipped silently.
            if (file2.isFile() && StringsKt.startsWith(file2.getName(), "camera-", false) && StringsKt.substringAfterLast(file2.getName(), '.', "").equals("jpg")) {
                arrayList.add(file2);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((File) it2.next()).delete();
        }
        return Unit.INSTANCE;
    }
}
