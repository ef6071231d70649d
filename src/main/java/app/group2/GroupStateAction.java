/*
 * An action on a group screen's state holder, chosen by kind: 6 clears it, closing what it holds.
 */
package app.group2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public GroupStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
