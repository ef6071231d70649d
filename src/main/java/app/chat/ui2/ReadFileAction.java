/*
 * Coroutine body that loads the file at the path held by an UploadResult. l builds a fresh copy
 * through u and runs its w at once. w passes its input to AppComposables.throwOnFailure and then
 * returns whatever FileLoader.load gives for a File made from file.path.
 */
package app.chat.ui2;

import app.chat3.AppComposables;
import app.files.FileLoader;
import app.upload.UploadResult;

import java.io.File;

public final class ReadFileAction extends a6.i_2 implements h6.e_2 {

    public final UploadResult file;

    public ReadFileAction(UploadResult uploadResult, Y5.c_2 continuation) {
        super(2, continuation);
        this.file = uploadResult;
    }

    @Override
    public final Object l(Object corontineScope, Object continuation) {
        return ((ReadFileAction) u((Y5.c_2) continuation, (t6.E_2) corontineScope)).w(T5.A_2.a);
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 continuation, Object corontineScope) {
        return new ReadFileAction(this.file, continuation);
    }

    @Override
    public final Object w(Object obj) {
        Z5.a_2 coroutine = Z5.a_2.COROUTINE_SUSPENDED;
        AppComposables.throwOnFailure(obj);

        return FileLoader.load(new File(this.file.path));
    }
}
