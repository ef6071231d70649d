/*
 * A helper over the factory's shared counter and flag.
 */
package app.lambda;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterFunction {
    public final AtomicLong counter;
    public final int kind;
    public final AtomicBoolean flag;

    public CounterFunction(AtomicLong counter, int kind, AtomicBoolean flag) {
        this.counter = counter;
        this.kind = kind;
        this.flag = flag;
    }
}
