/*
 * Passes a value read from a state holder to a callback when invoked, picked by kind, and always
 * returns Unit. Some kinds trim the text first, one truncates a number, one
 * wraps the state in a group action, and one clears the state before reporting true.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateCallbackAction(Function1 resultCallback, MutableState valueState, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
        this.state = valueState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                Object value = state.getValue();
                String text = (String) value;
                // Kinds 0, 1 and 4 pass the text trimmed, turned back into a String.
                CharSequence trimmed = StringsKt.trim((CharSequence) text);
                callback.invoke(trimmed.toString());
                return unit;
            }
            case 1: {
                Object value = state.getValue();
                String text = (String) value;
                CharSequence trimmed = StringsKt.trim((CharSequence) text);
                callback.invoke(trimmed.toString());
                return unit;
            }
            case 2: {
                Object value = state.getValue();
                // The float value is truncated toward zero, so 3.7 becomes 3 and -1.5 becomes -1.
                callback.invoke(Integer.valueOf((int) ((Number) value).floatValue()));
                return unit;
            }
            case 3: {
                Object value = state.getValue();
                callback.invoke((String) value);
                return unit;
            }
            case 4: {
                Object value = state.getValue();
                String text = (String) value;
                CharSequence trimmed = StringsKt.trim((CharSequence) text);
                callback.invoke(trimmed.toString());
                return unit;
            }
            case 5:
                // The state itself is wrapped in a GroupStateAction of kind 6 rather than its
                // value being read.
                callback.invoke(new app.group2.GroupStateAction(6, state));
                return unit;
            case 6:
                callback.invoke(util.StateUtils.valueOf(state));
                return unit;
            case 7:
                // The state is cleared before the callback runs, so the callback already sees null
                // when it gets TRUE.
                state.setValue(null);
                callback.invoke(Boolean.TRUE);
                return unit;
            default: {
                // Unlike kinds 0, 1 and 4, the text is passed on exactly as stored.
                Object value = state.getValue();
                String text = (String) value;
                callback.invoke(text);
                return unit;
            }
        }
    }
}
