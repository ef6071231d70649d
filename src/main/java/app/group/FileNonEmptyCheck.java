/*
 * Coroutine body that reports whether a path names an existing regular file holding at least one
 * byte. It never suspends, so invokeSuspend returns the Boolean directly.
 */
package app.group;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FileNonEmptyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public FileNonEmptyCheck(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation builds a fresh copy bound to the given continuation and runs it with
        // Unit, so the file is checked anew every time.
        return ((FileNonEmptyCheck) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FileNonEmptyCheck(this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File file = this.file;
        // A directory or a missing path gives false because isFile fails first. An existing empty
        // file gives false through the length check.
        return Boolean.valueOf(file.isFile() && file.length() > 0);
    }
}
