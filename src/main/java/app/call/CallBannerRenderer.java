/*
 * Redraws a call banner: when invoked with a Composer, it calls CallComposables.CallBanner with
 * the captured call id, tint, icon and click callback.
 */
package app.call;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.call.ui.CallComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallBannerRenderer implements Function2 {

    public final String callId;

    public final long tint;

    public final ImageVector icon;

    public final Function0 onClick;

    public final int changed;

    public CallBannerRenderer(String callId, long tint, ImageVector icon, Function0 onClick, int changed) {
        this.callId = callId;
        this.tint = tint;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        CallComposables.CallBanner(this.callId, this.tint, this.icon, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
