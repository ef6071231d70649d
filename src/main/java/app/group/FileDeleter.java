/*
 * Coroutine body that deletes one file and, when its flag is set, a second file, always finishing
 * with Unit.
 */
package app.group;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FileDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleteExtra;
    public final File extraFile;
    public final File file;

    public FileDeleter(File file, boolean deleteExtra, File extraFile, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.deleteExtra = deleteExtra;
        this.extraFile = extraFile;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke drops invokeSuspend's result and returns Unit itself. The body never suspends, so
        // no result is lost.
        FileDeleter fileDeleter = (FileDeleter) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fileDeleter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FileDeleter(this.file, this.deleteExtra, this.extraFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
