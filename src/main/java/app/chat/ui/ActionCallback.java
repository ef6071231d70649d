/*
 * Runs one of two actions on a ChatViewModel. d wraps the view model and state holder in a
 * ViewModelAction with code 10 for kind 0, or 13 for any other kind, then passes it with the
 * GroupCallback and 2 to ChatMediaUtils.handleAction and returns T5.A_2.a.
 */
package app.chat.ui;

import app.chat3.ChatMediaUtils;
import app.chat3.ChatViewModel;

import messages.GroupCallback;

public final class ActionCallback implements h6.a_2 {
    public final int kind;
    public final ChatViewModel action;
    public final GroupCallback callback;
    public final T.Y_2 state;

    public ActionCallback(ChatViewModel action, GroupCallback callback, T.Y_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object d() {
        // Only kind 0 selects code 10. Every other value, not just 1, falls to the default and
        // uses 13.
        switch (kind) {
            case 0:
                T.Y_2 mutableState = this.state;
                ChatViewModel action = this.action;
                ViewModelAction openMediaExternally = new ViewModelAction(action, mutableState, 10);
                ChatMediaUtils.handleAction(action, callback, openMediaExternally, 2);
                return T5.A_2.a;
            default:
                T.Y_2 openMediaExternally2 = this.state;
                ChatViewModel action2 = this.action;
                ViewModelAction searchAction = new ViewModelAction(action2, openMediaExternally2, 13);
                ChatMediaUtils.handleAction(action2, callback, searchAction, 2);
                return T5.A_2.a;
        }
    }
}
