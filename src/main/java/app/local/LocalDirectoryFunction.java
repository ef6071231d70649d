/*
 * The initializer of a LocalDirectory's lazy state: an empty map of entries by account.
 */
package app.local;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class LocalDirectoryFunction implements Function0 {
    public final int kind;

    public LocalDirectoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
