/*
 * Actions of menu links that take no view model, chosen by kind. Kind 6 is the chat background
 * link's, which the app does not offer yet: tapping it changes nothing.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
