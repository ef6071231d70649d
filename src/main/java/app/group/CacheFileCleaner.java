/*
 * Coroutine body that deletes entries of a cache directory, sparing those whose canonical path is
 * in a keep set. invoke builds a fresh copy through create, which records the scope, and runs
 * invokeSuspend on it at once. The body has no suspension points, and only the directory's direct
 * entries are examined.
 */
package app.group;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CacheFileCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Set keepPaths;
    public final CacheDirectory cacheDirectory;

    public CacheFileCleaner(CacheDirectory cacheDirectory, Set keepPaths, Continuation continuation) {
        super(2, continuation);
        this.cacheDirectory = cacheDirectory;
        this.keepPaths = keepPaths;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CacheFileCleaner) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CacheFileCleaner cacheFileCleaner = new CacheFileCleaner(this.cacheDirectory, this.keepPaths, continuation);
        cacheFileCleaner.scope = scope;
        return cacheFileCleaner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object canonical;
        File[] listFiles;
        try {
            ResultKt.throwOnFailure(result);
            CacheDirectory cacheDirectory = this.cacheDirectory;
            // Nothing is deleted when the directory is missing, is a plain file, or listFiles
            // returns null.
            if (cacheDirectory.directory.isDirectory() && (listFiles = cacheDirectory.directory.listFiles()) != null) {
                int length = listFiles.length;
                int i = 0;
                while (i < length) {
                    File file = listFiles[i];
                    try {
                        canonical = file.getCanonicalPath();
                    } catch (Throwable th) {
                        canonical = ResultKt.createFailure(th);
                    }
                    // An entry whose canonical path cannot be resolved is skipped, and the loop
                    // goes on.
                    if (canonical instanceof Failure) {
                        canonical = null;
                    }
                    String path = (String) canonical;
                    // Keep-set entries must be canonical paths to match. The directory's own
                    // canonical path is recomputed for each entry and is not guarded, unlike the
                    // entry's, so an IOException there ends the whole run through
                    // rethrowUnchecked.
                    if (path != null && !this.keepPaths.contains(path) && StringsKt.startsWith(path, cacheDirectory.directory.getCanonicalPath() + File.separator, false)) {
                        // The boolean from delete is ignored. A subdirectory that still has
                        // contents stays, because File.delete does not remove non-empty
                        // directories.
                        file.delete();
                    }
                    i++;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
