/*
 * Defers a call to ChatScreens.TextDialog when kind is 0, or to MomentUtilsKt.MomentNotice for any
 * other kind. The call receives the three strings, the click callback and flags with its low bit
 * set, and l returns T5.A_2.a.
 */
package app.media;

import app.chat3.ChatScreens;
import app.messaging.ui.MomentUtilsKt;

public final class TextActionComposable implements h6.e_2 {
    public final int kind;
    public final String text;
    public final String label;
    public final String detail;
    public final h6.a_2 onClick;
    public final int flags;

    /**
     * The three strings go to both targets in the same order, so swapping kind changes only which
     * function receives them.
     */
    public TextActionComposable(String text, String label, String detail, h6.a_2 onClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.label = label;
        this.detail = detail;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                T.q_2 composer = (T.q_2) composerArg;
                ChatScreens.TextDialog(this.text, this.label, this.detail, this.onClick, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
            // Every nonzero kind, including negative values, ends here.
            default: {
                T.q_2 composer = (T.q_2) composerArg;
                MomentUtilsKt.MomentNotice(this.text, this.label, this.detail, this.onClick, composer, T.d_2.k0(this.flags | 1));
                return T5.A_2.a;
            }
        }
    }
}
