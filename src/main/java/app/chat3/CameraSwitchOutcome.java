/*
 * The outcome of a camera switch for the factory's view model.
 */
package app.chat3;

import androidx.lifecycle.ViewModelProvider;
import app.camera.CameraSwitcher;
import kotlin.coroutines.Continuation;

/**
 * Holds a view model provider factory, a camera switcher and a continuation in public final
 * fields, each set once by the constructor; the class has no behaviour of its own.
 */
public final class CameraSwitchOutcome {
    public final ViewModelProvider.Factory factory;
    public final CameraSwitcher switcher;
    public final Continuation continuation;

    public CameraSwitchOutcome(ViewModelProvider.Factory factory, CameraSwitcher switcher, Continuation continuation) {
        this.factory = factory;
        this.switcher = switcher;
        this.continuation = continuation;
    }
}
