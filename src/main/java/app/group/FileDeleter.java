/*
 * Coroutine body that deletes one file and, when its flag is set, a second file, always finishing
 * with Unit.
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

public final class FileDeleter extends SuspendLambda implements SuspendFunction {
    public final boolean deleteExtra;
    public final File extraFile;
    public final File file;

    public FileDeleter(File file, boolean z, File file2, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.deleteExtra = z;
        this.extraFile = file2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke drops invokeSuspend's result and returns Unit itself. The body never suspends, so
        // no result is lost.
        FileDeleter fileDeleter = (FileDeleter) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        fileDeleter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FileDeleter(this.file, this.deleteExtra, this.extraFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposables.throwIfFailure(obj);
        // The delete results are not checked, so a missing file or a failed deletion raises
        // nothing. The extra deletion is still attempted when the first one fails.
        this.file.delete();
        if (this.deleteExtra) {
            // With deleteExtra false, extraFile is never read, so it may be null.
            this.extraFile.delete();
        }
        return Unit.INSTANCE;
    }
}
