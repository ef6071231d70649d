/*
 * A coroutine step, rebuilt per run through create, that clears the screen overlay under one
 * condition: the panel state is EXPANDED and it has either a detail or a selection. It reads the
 * panel state from the held state object, sets overlay to null when that condition holds, and
 * returns Unit without ever suspending. invoke creates a fresh instance for the given continuation
 * and runs invokeSuspend on it.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandedStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final screen.ScreenState screenState;
    public final MutableState panelState;

    public ExpandedStateReset(screen.ScreenState screenState, MutableState panelState, Continuation continuation) {
        super(2, continuation);
        this.screenState = screenState;
        this.panelState = panelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ExpandedStateReset created = (ExpandedStateReset) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each continuation gets its own instance sharing the same screen state and panel-state
        // holder.
        return new ExpandedStateReset(this.screenState, this.panelState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked first, so a failed resume stops the step before any state
        // is read.
        app.chat3.AppComposables.throwIfFailure(obj);
        State state = this.panelState;
        // Example: EXPANDED with detail null and selection set clears the overlay. Any other mode,
        // or both fields null, leaves it untouched.
        if (((panel.PanelState) state.getValue()).mode == panel.PanelMode.EXPANDED && (((panel.PanelState) state.getValue()).detail != null || ((panel.PanelState) state.getValue()).selection != null)) {
            this.screenState.overlay.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
