/*
 * Suspend lambda that tidies the app cache directory and finishes without suspending. It passes
 * four fixed subdirectory paths under getCacheDir() one at a time to f6.k_2.p0. It then deletes
 * the top-level regular files of the cache directory that pass a q6.u_2.r test against "camera-"
 * and for which q6.n_2.V on '.' yields "jpg". invoke builds a fresh job through u and runs it
 * straight away.
 */
package app.chat3;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheCleanupJob extends SuspendLambda implements Function2 {
    public final Context $context;

    public CacheCleanupJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        return new CacheCleanupJob(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CacheCleanupJob job = (CacheCleanupJob) u((Continuation) p1, (CoroutineScope) p0);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposables.throwIfFailure(obj);
        // Each name is resolved against getCacheDir() again, and the path goes to p0 whether or
        // not it exists.
        Iterator it = U5.o_2.w0(new String[]{"message-download-staging", "camera-captures", "media-staging", "shared-files"}).iterator();
        while (it.hasNext()) {
            File file = new File(this.$context.getCacheDir(), (String) it.next());
            f6.k_2.p0(file);
        }
        File[] listedFiles = this.$context.getCacheDir().listFiles();
        // listFiles returns null when the directory cannot be listed; an empty array is then used,
        // so the filter loop does nothing.
        File[] files = listedFiles == null ? new File[0] : listedFiles;
        ArrayList arrayList = new ArrayList();
        for (File file2 : files) {
            // Matching files are gathered first and deleted in a second pass; the boolean that
            // delete returns is ignored, so a file that cannot be removed is skipped silently.
            if (file2.isFile() && q6.u_2.r(file2.getName(), "camera-", false) && q6.n_2.V('.', file2.getName(), "").equals("jpg")) {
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
