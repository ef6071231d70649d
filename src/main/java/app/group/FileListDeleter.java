/*
 * Coroutine body that deletes every file in a list. It is started, like the other deleters,
 * through invoke and u.
 */
package app.group;

import T5.Unit;
import U4.AppComposables;
import Y5.Continuation;
import Z5.CoroutineSingletons;
import a6.SuspendLambda;
import h6.Function2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import t6.CoroutineScope;

public final class FileListDeleter extends SuspendLambda implements Function2 {
    public final List files;

    public FileListDeleter(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.files = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FileListDeleter) u((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        // The copy shares the same list and does not keep the scope argument.
        return new FileListDeleter((ArrayList) this.files, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppComposables.throwOnFailure(obj);
        // Each element must be a File, or the cast throws. delete results are ignored, so a
        // failure on one file does not stop the rest.
        for (Object file : this.files) {
            ((File) file).delete();
        }
        return Unit.INSTANCE;
    }
}
