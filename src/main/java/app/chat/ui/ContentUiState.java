/*
 * A one-argument callback whose branch is fixed by kind. Kind 24 hears how a start of the call
 * service went: a failure shows the background warning, a success records the started call's key
 * and video flag. Either way it acts only while that start is still CallManager's pending one.
 */
package app.chat.ui;

import app.call.CallManager;
import app.call.CallServiceStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentUiState implements Function1 {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public ContentUiState(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 24: {
                CallManager manager = (CallManager) this.receiver;
                CallServiceStart start = (CallServiceStart) this.argument;
                CallServiceStart pending = manager.pendingStart;
                if (pending == null || pending.getId() != start.getId()) {
                    return Unit.INSTANCE;
                }
                manager.pendingStart = null;
                if (result != null) {
                    manager.showBackgroundWarning(start);
                    return Unit.INSTANCE;
                }
                manager.activeCallKey = start.getKey();
                manager.videoEnabled = start.getVideo();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no callback of kind " + this.kind);
        }
    }
}
