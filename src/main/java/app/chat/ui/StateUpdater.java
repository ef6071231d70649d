/*
 * Copies one field of an updated profile form into its text field's state; kind picks the field:
 * 2 the nickname, 4 the signature, 1 the code and 0 the region.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;

import app.chat3.ProfileForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState text;

    public StateUpdater(int kind, MutableState text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        ProfileForm form = (ProfileForm) value;
        switch (this.kind) {
            case 2:
                text.setValue(form.nickname);
                break;
            case 4:
                text.setValue(form.signature);
                break;
            case 1:
                text.setValue(form.code);
                break;
            default:
                text.setValue(form.region);
                break;
        }
        return Unit.INSTANCE;
    }
}
