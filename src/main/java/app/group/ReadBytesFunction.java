/*
 * Function-reference object that exposes FileUtils.readBytes as a two-argument suspend function
 * value. It takes a File and a continuation and returns the file's whole content.
 */
package app.group;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReadBytesFunction extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared single instance. The arguments name the referenced method's owner, name and JVM
     * signature.
     */
    public static final ReadBytesFunction readBytesReference = new ReadBytesFunction(2, FilesKt.class, "readBytes", "readBytes(Ljava/io/File;)[B", 5);

    public ReadBytesFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        File file = (File) obj;
        // Reads on the calling thread and returns the bytes directly, without suspending.
        return FilesKt.readBytes(file);
    }
}
