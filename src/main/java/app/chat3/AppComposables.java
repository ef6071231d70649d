/*
 * Shared helpers of app.chat3: the Result steps of its coroutine bodies.
 */
package app.chat3;

import kotlin.ResultKt;

public final class AppComposables {
    private AppComposables() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object toFailure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }
}
