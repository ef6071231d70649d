/*
 * A coroutine step, rebuilt per run through u, that clears the screen overlay under one condition:
 * the panel state is EXPANDED and it has either a detail or a selection. It reads the panel state
 * from the held state object, sets overlay to null when that condition holds, and returns T5.A_2.a
 * without ever suspending. l creates a fresh instance for the given continuation and runs w on it.
 */
package app.chat.ui;

public final class ExpandedStateReset extends a6.i_2 implements h6.e_2 {
    public final screen.ScreenState stateHolder;
    public final T.W0_2 stateFlow;

    public ExpandedStateReset(screen.ScreenState screenState, T.Y_2 mutableStateHolder, Y5.c_2 continuation) {
        super(2, continuation);
        this.stateHolder = screenState;
        this.stateFlow = mutableStateHolder;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        t6.E_2 scope = (t6.E_2) obj;
        ExpandedStateReset created = (ExpandedStateReset) u((Y5.c_2) obj2, scope);
        T5.A_2 unit = T5.A_2.a;
        created.w(unit);
        return unit;
    }

    @Override
    public final Y5.c_2 u(Y5.c_2 continuation, Object obj) {
        // Each continuation gets its own instance sharing the same screen state and panel-state
        // holder.
        return new ExpandedStateReset(this.stateHolder, (T.Y_2) this.stateFlow, continuation);
    }

    @Override
    public final Object w(Object obj) {
        Z5.a_2 coroutineSingletons = Z5.a_2.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failed resume stops the step before any state
        // is read.
        app.chat3.AppComposables.throwIfFailure(obj);
        T.W0_2 state = this.stateFlow;
        // Example: EXPANDED with detail null and selection set clears the overlay. Any other mode,
        // or both fields null, leaves it untouched.
        if (((panel.PanelState) state.getValue()).mode == panel.PanelMode.EXPANDED && (((panel.PanelState) state.getValue()).detail != null || ((panel.PanelState) state.getValue()).selection != null)) {
            this.stateHolder.overlay.setValue(null);
        }
        return T5.A_2.a;
    }
}
