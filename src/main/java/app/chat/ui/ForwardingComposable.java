/*
 * Adapts a two-argument callback into one of four composable calls chosen by kind, passing the
 * stored target and a flags value derived from the stored flags. The second argument is used only
 * for getClass(), which still throws NullPointerException when it is null.
 */
package app.chat.ui;

import app.call.ui.AbstractClientBuilder;
import app.screens.ScreenContainers;
import app.text.ErrorMessages;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final int kind;
    /**
     * Stored as a Function3; the constructor always receives a ComposableLambda, and each branch
     * hands it on.
     */
    public final Function3 target;
    public final int flags;

    public ForwardingComposable(ComposableLambda target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the low bit on the stored flags before updateChangedFlags derives the value
                // passed on; every branch repeats this step.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScreenContainers.primaryContainer(target, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScreenContainers.secondaryContainer(target, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ErrorMessages.errorContainer(target, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AbstractClientBuilder.showSurfaceContent(target, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
