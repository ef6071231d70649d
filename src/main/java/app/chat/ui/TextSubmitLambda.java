/*
 * Adapts SettingRows.ToggleRow to the two-argument invoke callback, with every row argument
 * fixed at construction.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.SettingRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextSubmitLambda implements Function2 {

    public final String text;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onDone;
    public final int flags;
    public final int mask;

    public TextSubmitLambda(String text, String label, boolean enabled, boolean visible, Function0 onDone, int flags, int mask) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.onDone = onDone;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on before updateChangedFlags: flags 6 becomes 7, and flags 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SettingRows.ToggleRow(this.text, this.label, this.enabled, this.visible, this.onDone, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
