package app.chat3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(final int n, final Class c, final String s, final String s2, final int n2) {
        super(n, c, s, s2, n2);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
