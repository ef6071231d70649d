/*
 * Coroutine body that deletes every file in a list. It is started, like the other deleters,
 * through invoke and u.
 */
package app.group;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class FileListDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List files;

    public FileListDeleter(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.files = arrayList;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FileListDeleter) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy shares the same list and does not keep the scope argument.
        return new FileListDeleter((ArrayList) this.files, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each element must be a File, or the cast throws. delete results are ignored, so a
        // failure on one file does not stop the rest.
        for (Object file : this.files) {
            ((File) file).delete();
        }
        return Unit.INSTANCE;
    }
}
