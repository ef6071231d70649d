/*
 * Coroutine body that loads the file at the path held by an UploadResult. invoke builds a fresh
 * copy through create and runs its invokeSuspend at once, which passes its input to
 * AppComposables.throwIfFailure and then returns whatever FileLoader.load gives for a File made
 * from file.path.
 */
package app.chat.ui2;

import app.chat3.AppComposables;
import app.files.FileLoader;
import app.transfer.UploadResult;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadFileAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UploadResult file;

    public ReadFileAction(UploadResult uploadResult, Continuation continuation) {
        super(2, continuation);
        this.file = uploadResult;
    }

    @Override
    public final Object invoke(Object corontineScope, Object continuation) {
        return ((ReadFileAction) create((CoroutineScope) corontineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object corontineScope, Continuation continuation) {
        return new ReadFileAction(this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppComposables.throwIfFailure(result);

        return FileLoader.load(new File(this.file.path));
    }
}
