/*
 * Wraps one call-panel render as a two-argument function. The constructor captures the call state,
 * camera manager, callbacks, title, subtitle and change flags. invoke receives a Composer and an
 * Integer, then calls CallComposables.CallPanel again with those captured inputs. The same object
 * can therefore be invoked again later to redraw the panel with identical inputs.
 */
package app.call;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.call.model.CallState;
import app.call.ui.CallComposables;
import app.group.CameraManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallPanelRenderer implements Function2 {

    public final int index;

    public final CallState callState;

    public final CameraManager cameraManager;

    public final Function1 onResult;

    public final Function0 onAction;

    public final String title;

    public final String subtitle;

    /**
     * Change flags captured from the original call; invoke sets their low bit and passes them
     * through updateChangedFlags.
     */
    public final int changed;

    public CallPanelRenderer(CallState callState, CameraManager cameraManager, Function1 onResult, Function0 onAction, String title, String subtitle, int changed, int index) {
        this.index = index;
        this.callState = callState;
        this.cameraManager = cameraManager;
        this.onResult = onResult;
        this.onAction = onAction;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    /**
     * All three index cases make the same CallPanel call, so index changes nothing in the result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CallComposables.CallPanel(this.callState, this.cameraManager, this.onResult, this.onAction, this.title, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CallComposables.CallPanel(this.callState, this.cameraManager, this.onResult, this.onAction, this.title, this.subtitle, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CallComposables.CallPanel(this.callState, this.cameraManager, this.onResult, this.onAction, this.title, this.subtitle, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
