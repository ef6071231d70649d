/*
 * Adapts a two-argument callback into one of four composable calls chosen by kind, passing the
 * stored target and a flags value derived from the stored flags. The second argument is used only
 * for getClass(), which still throws NullPointerException when it is null.
 */
package app.chat.ui;

import app.call.ui.AbstractClientBuilder;
import app.screens.ScreenContainers;
import app.text.ErrorMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final int kind;
    /**
     * Stored as type h6.f_2, but the constructor always receives a b0.a_2, so each branch casts it
     * back.
     */
    public final h6.f_2 target;
    public final int flags;

    public ForwardingComposable(b0.a_2 target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                T.q_2 composer = (T.q_2) obj;
                ((Integer) obj2).getClass();
                // Sets the low bit on the stored flags before T.d_2.k0 derives the value passed
                // on; every branch repeats this step.
                int changedFlags = T.d_2.k0(flags | 1);
                ScreenContainers.primaryContainer((b0.a_2) target, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                T.q_2 composer = (T.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = T.d_2.k0(flags | 1);
                ScreenContainers.secondaryContainer((b0.a_2) target, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                T.q_2 composer = (T.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = T.d_2.k0(flags | 1);
                ErrorMessages.errorContainer((b0.a_2) target, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                T.q_2 composer = (T.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = T.d_2.k0(flags | 1);
                AbstractClientBuilder.showSurfaceContent((b0.a_2) target, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
