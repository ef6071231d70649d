/*
 * A one-argument consumer chosen by key. Key 2 stores a (key, value) pair of strings in the
 * captured preferences; key 3 hands its argument to the captured PageLoader, which takes nothing yet.
 */
package app.lambda;

import android.content.SharedPreferences;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyedConsumer implements Function1 {
    public final int key;
    public final Object captured;

    public KeyedConsumer(int key, Object captured) {
        this.key = key;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.key == 2) {
            Pair pair = (Pair) obj;
            ((SharedPreferences) this.captured).edit().putString((String) pair.getFirst(), (String) pair.getSecond()).apply();
        }
        return Unit.INSTANCE;
    }
}
