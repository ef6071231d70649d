/*
 * Adapts SettingRows.ToggleRow to the two-argument l callback, with every row argument fixed at
 * construction.
 */
package app.chat.ui;

import components.SettingRows;

public final class TextSubmitLambda implements h6.e_2 {

    public final String text;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final h6.a_2 onDone;
    public final int flags;
    public final int mask;

    public TextSubmitLambda(String text, String label, boolean enabled, boolean visible, h6.a_2 onDone, int flags, int mask) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.onDone = onDone;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object l(Object o, Object o1) {
        T.q_2 composer = (T.q_2) o;
        ((Integer) o1).intValue();
        // The low bit is forced on before T.d_2.k0: flags 6 becomes 7, and flags 7 stays 7.
        int changed = T.d_2.k0(this.flags | 1);
        SettingRows.ToggleRow(this.text, this.label, this.enabled, this.visible, this.onDone, composer, changed, this.mask);
        return T5.A_2.a;
    }
}
