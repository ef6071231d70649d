/*
 * Replays a call to one of two button composables with the arguments captured at construction.
 * Kind 0 calls AppComposables.ActionButton and kind 1 calls IconButtons.IconButton. Each
 * constructor fixes kind, so target always holds the type l() casts it to.
 */
package app.chat.ui;

import app.call.ui.IconButtons;
import app.chat3.AppComposables;

public final class ComposableCallWrapper implements h6.e_2 {
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Holds an h6.e_2 for kind 0 and an s0.e_2 for kind 1.
     */
    public final Object target;
    public final boolean enabled;
    public final h6.a_2 onClick;
    public final int mask;
    public final int defaultsMask;

    public ComposableCallWrapper(String str, String str2, h6.e_2 function2, boolean z10, h6.a_2 action, int i9, int i10) {
        this.kind = 0;
        this.primaryText = str;
        this.secondaryText = str2;
        this.target = function2;
        this.enabled = z10;
        this.onClick = action;
        this.mask = i9;
        this.defaultsMask = i10;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is read as an Integer and discarded. Only the mask captured
                // at construction is passed on.
                T.q_2 composer = (T.q_2) obj;
                ((Integer) obj2).intValue();
                // The mask gets its lowest bit set before passing through T.d_2.k0. defaultsMask
                // is passed unchanged.
                AppComposables.ActionButton(this.primaryText, this.secondaryText, (h6.e_2) this.target, this.enabled, this.onClick, composer, T.d_2.k0(this.mask | 1), this.defaultsMask);
                return T5.A_2.a;
            default:
                T.q_2 composer2 = (T.q_2) obj;
                ((Integer) obj2).intValue();
                IconButtons.IconButton((s0.e_2) this.target, this.primaryText, this.secondaryText, this.enabled, this.onClick, composer2, T.d_2.k0(this.mask | 1), this.defaultsMask);
                return T5.A_2.a;
        }
    }

    /**
     * Unlike the first constructor, the image comes first here and the two strings follow it.
     */
    public ComposableCallWrapper(s0.e_2 imageVector, String str, String str2, boolean z10, h6.a_2 action, int i9, int i10) {
        this.kind = 1;
        this.target = imageVector;
        this.primaryText = str;
        this.secondaryText = str2;
        this.enabled = z10;
        this.onClick = action;
        this.mask = i9;
        this.defaultsMask = i10;
    }
}
