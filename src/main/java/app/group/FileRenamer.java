/*
 * Coroutine body that renames one file to another and returns whether File.renameTo succeeded. The
 * work is synchronous, so invokeSuspend completes without suspending.
 */
package app.group;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FileRenamer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File source;
    public final File target;

    public FileRenamer(File file, File file2, Continuation continuation) {
        super(2, continuation);
        this.source = file;
        this.target = file2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance over the same source and target, bound to the given
        // continuation, and runs it with Unit.
        return ((FileRenamer) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FileRenamer(this.source, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // renameTo signals an ordinary failure by returning false rather than throwing, so the
        // returned Boolean is the caller's only sign that the rename did not happen.
        return Boolean.valueOf(this.source.renameTo(this.target));
    }
}
