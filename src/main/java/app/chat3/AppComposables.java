/*
 * Shared helpers of app.chat3: the Result steps of its coroutine bodies, and the composables that
 * Java callers reach through it.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppComposables {
    private AppComposables() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object toFailure(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }

    /** Draws ActionButton; changed and defaults are the composer's flags for its arguments. */
    public static void ActionButton(String title, String detail, Function2 icon, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        ActionButtonsKt.ActionButton(title, detail, icon, enabled, onClick, composer, changed, defaults);
    }
}
