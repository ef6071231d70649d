/*
 * Replays a call to one of two button composables with the arguments captured at construction.
 * Kind 0 calls AppComposables.ActionButton and kind 1 calls IconButtons.IconButton. Each
 * constructor fixes kind, so target always holds the type invoke casts it to.
 */
package app.chat.ui;

import app.call.ui.IconButtons;
import app.chat3.AppComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Holds a Function2 for kind 0 and an ImageVector for kind 1.
     */
    public final Object target;
    public final boolean enabled;
    public final Function0 onClick;
    public final int mask;
    public final int defaultsMask;

    public ComposableCallWrapper(String primaryText, String secondaryText, Function2 content, boolean enabled, Function0 onClick, int mask, int defaultsMask) {
        this.kind = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.target = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.mask = mask;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The second argument is read as an Integer and discarded. Only the mask captured
                // at construction is passed on.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask gets its lowest bit set before passing through updateChangedFlags. defaultsMask
                // is passed unchanged.
                AppComposables.ActionButton(this.primaryText, this.secondaryText, (Function2) this.target, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.defaultsMask);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IconButtons.IconButton((ImageVector) this.target, this.primaryText, this.secondaryText, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.defaultsMask);
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the first constructor, the image comes first here and the two strings follow it.
     */
    public ComposableCallWrapper(ImageVector imageVector, String primaryText, String secondaryText, boolean enabled, Function0 onClick, int mask, int defaultsMask) {
        this.kind = 1;
        this.target = imageVector;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.mask = mask;
        this.defaultsMask = defaultsMask;
    }
}
