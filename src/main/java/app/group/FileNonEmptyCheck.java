/*
 * Coroutine body that reports whether a path names an existing regular file holding at least one
 * byte. It never suspends, so invokeSuspend returns the Boolean directly.
 */
package app.group;

import java.io.File;

import app.chat3.AppComposables;
import continuation.Continuation;
import coroutine.SuspendLambda;
import dispatch.CoroutineScope;
import functions.SuspendFunction;
import suspension.CoroutineSingletons;
import unit.Unit;

public final class FileNonEmptyCheck extends SuspendLambda implements SuspendFunction {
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
        return ((FileNonEmptyCheck) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileNonEmptyCheck(this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposables.throwIfFailure(obj);
        File file = this.file;
        // A directory or a missing path gives false because isFile fails first. An existing empty
        // file gives false through the length check.
        return Boolean.valueOf(file.isFile() && file.length() > 0);
    }
}
