/*
 * A two-argument callback that re-invokes one of two composable functions with stored arguments.
 * The String-label constructor sets kind 0 and calls AppComposables.TextLabel. The other
 * constructor sets kind 1 and calls ComplaintSubmitter.ComplaintForm with two h6.c_2 values. The
 * first argument must be the composer and the second an Integer.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final int modifierFlags;
    public final int changed;
    public final int defaultFlags;
    public final Object label;
    public final Object content;

    public ComposableLambda(String label, f0.q_2 content, int flags, int modifierFlags, int changed, int defaultFlags) {
        this.kind = 0;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
        this.changed = changed;
        this.label = label;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambda(int flags, int modifierFlags, int changed, h6.c_2 label, h6.c_2 content, int defaultFlags) {
        this.kind = 1;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
        this.changed = changed;
        this.label = label;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object t, final Object y) {
        switch (this.kind) {
            case 0: {
                final T.q_2 composer = (T.q_2) t;
                ((Integer) y).intValue();
                // Kind 0 ORs 1 into changed before passing it through T.d_2.k0. For example,
                // changed=6 becomes 7.
                int changedFlags = T.d_2.k0(this.changed | 0x1);
                AppComposables.TextLabel((String) label, (f0.q_2) content, this.flags, this.modifierFlags, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                final T.q_2 composer = (T.q_2) t;
                ((Integer) y).intValue();
                // Kind 1 uses defaultFlags as the changed mask instead. flags, modifierFlags and
                // changed are passed as plain arguments, so the int fields mean different things
                // in each branch.
                int changedFlags = T.d_2.k0(this.defaultFlags | 0x1);
                ComplaintSubmitter.ComplaintForm(flags, modifierFlags, changed, (h6.c_2) label, (h6.c_2) content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
