/*
 * A one-argument function chosen by key. Key 15 reads the string stored under the given key in
 * the captured preferences, or null.
 */
package app.lambda;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

public final class KeyedFunction implements Function1 {
    public final int key;
    public final Object captured;

    public KeyedFunction(int key, Object captured) {
        this.key = key;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.key) {
            case 15:
                return ((SharedPreferences) this.captured).getString((String) obj, null);
            default:
                throw new IllegalStateException("Unknown key " + this.key);
        }
    }
}
