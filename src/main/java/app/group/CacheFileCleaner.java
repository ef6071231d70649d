/*
 * Coroutine body that deletes entries of a cache directory, sparing those whose canonical path is
 * in a keep set. invoke builds a fresh copy through u, which records the scope, and runs
 * invokeSuspend on it at once. The body has no suspension points, and only the directory's direct
 * entries are examined.
 */
package app.group;

import T5.Failure;
import T5.Unit;
import U4.AppComposables;
import V5.i_2;
import Y5.Continuation;
import Z5.CoroutineSingletons;
import a6.SuspendLambda;
import h6.Function2;
import java.io.File;
import java.util.Set;
import q6.u_2;
import t6.CoroutineScope;

public final class CacheFileCleaner extends SuspendLambda implements Function2 {
    public Object scope;
    public final Set keepPaths;
    public final CacheDirectory cacheDirectory;

    public CacheFileCleaner(CacheDirectory cacheDirectory, i_2 keepPaths, Continuation continuation) {
        super(2, continuation);
        this.cacheDirectory = cacheDirectory;
        this.keepPaths = keepPaths;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CacheFileCleaner) u((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        CacheFileCleaner cacheFileCleaner = new CacheFileCleaner(this.cacheDirectory, (i_2) this.keepPaths, continuation);
        cacheFileCleaner.scope = obj;
        return cacheFileCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        File[] listFiles;
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppComposables.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            CacheDirectory cacheDirectory = this.cacheDirectory;
            // Nothing is deleted when the directory is missing, is a plain file, or listFiles
            // returns null.
            if (cacheDirectory.directory.isDirectory() && (listFiles = cacheDirectory.directory.listFiles()) != null) {
                int length = listFiles.length;
                int i = 0;
                while (i < length) {
                    File file = listFiles[i];
                    try {
                        failure = file.getCanonicalPath();
                    } catch (Throwable th) {
                        failure = AppComposables.createFailure(th);
                    }
                    // An entry whose canonical path cannot be resolved is skipped, and the loop
                    // goes on.
                    if (failure instanceof Failure) {
                        failure = null;
                    }
                    String str = (String) failure;
                    // Keep-set entries must be canonical paths to match. The directory's own
                    // canonical path is recomputed for each entry and is not guarded, unlike the
                    // entry's, so an IOException there ends the whole run through
                    // rethrowUnchecked.
                    if (str != null && !this.keepPaths.contains(str) && u_2.r(str, cacheDirectory.directory.getCanonicalPath() + File.separator, false)) {
                        // The boolean from delete is ignored. A subdirectory that still has
                        // contents stays, because File.delete does not remove non-empty
                        // directories.
                        file.delete();
                    }
                    i++;
                }
            }
            Unit unit = Unit.INSTANCE;
            return unit;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
