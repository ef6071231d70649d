/*
 * Passes a value read from a state holder to a callback when invoked, picked by kind, and always
 * returns Unit. Some kinds pass text through q6.StringsKt.a0 first, one truncates a number, one
 * wraps the state in a group action, and one clears the state before reporting true.
 */
package app.chat.ui;

public final class StateCallbackAction implements h6.a_2 {
    public final int kind;
    public final h6.c_2 callback;
    public final T.Y_2 state;

    public StateCallbackAction(h6.c_2 resultCallback, T.Y_2 valueState, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
        this.state = valueState;
    }

    @Override // h6.a_2
    public final Object invoke() {
        T5.Unit unit = T5.Unit.a;
        h6.c_2 callback = this.callback;
        T.Y_2 state = this.state;
        switch (this.kind) {
            case 0: {
                float spacing = FormDefaults.spacing;
                Object value = state.getValue();
                String text = (String) value;
                // Kinds 0, 1 and 4 pass the text after q6.StringsKt.a0 turned back into a String.
                CharSequence trimmed = q6.StringsKt.a0(text);
                callback.c(trimmed.toString());
                return unit;
            }
            case 1: {
                Object value = state.getValue();
                String text = (String) value;
                CharSequence trimmed = q6.StringsKt.a0(text);
                callback.c(trimmed.toString());
                return unit;
            }
            case 2: {
                Object value = state.getValue();
                // The float value is truncated toward zero, so 3.7 becomes 3 and -1.5 becomes -1.
                callback.c(Integer.valueOf((int) ((Number) value).floatValue()));
                return unit;
            }
            case 3: {
                Object value = state.getValue();
                callback.c((String) value);
                return unit;
            }
            case 4: {
                Object value = state.getValue();
                String text = (String) value;
                CharSequence trimmed = q6.StringsKt.a0(text);
                callback.c(trimmed.toString());
                return unit;
            }
            case 5:
                // The state itself is wrapped in a GroupStateAction of kind 6 rather than its
                // value being read.
                callback.c(new app.group2.GroupStateAction(6, state));
                return unit;
            case 6:
                callback.c(util.StateUtils.valueOf(state));
                return unit;
            case 7:
                // The state is cleared before the callback runs, so the callback already sees null
                // when it gets TRUE.
                state.setValue(null);
                callback.c(Boolean.TRUE);
                return unit;
            default: {
                // Unlike kinds 0, 1 and 4, the text is passed on exactly as stored.
                Object value = state.getValue();
                String text = (String) value;
                callback.c(text);
                return unit;
            }
        }
    }
}
