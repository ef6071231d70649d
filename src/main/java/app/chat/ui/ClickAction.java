/*
 * Runs one of several chat-screen click handlers, chosen by kind, against a view model and two
 * holders whose meaning changes with kind. The holders are a panel and a flag for kind 0, a panel
 * and a request for kinds 1 and 2, two values to clear for kind 3, and a dialog and a user id for
 * kind 4. Any other kind hands both holders and the view model to FormActions.submit.
 */
package app.chat.ui;

import dialogs.DialogState;
import forms.FormActions;
import model.MessageType;
import app.chat3.ChatViewModel;
import viewmodel.PanelState;
import viewmodel.PickerActions;
import viewmodel.RequestActions;

public final class ClickAction implements h6.a_2 {

    public final int kind;
    public final ChatViewModel host;
    public final T.Y_2 loading;
    public final T.Y_2 result;

    public ClickAction(ChatViewModel host, T.Y_2 loading, T.Y_2 result, int kind) {
        this.kind = kind;
        this.host = host;
        this.loading = loading;
        this.result = result;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                T.Y_2 panel = this.loading;
                // The panel is collapsed before the flag is set and the picker is opened.
                panel.setValue(((PanelState) panel.getValue()).collapse());
                this.result.setValue(Boolean.TRUE);
                PickerActions.openPicker(this.host);
                return T5.A_2.a;
            }
            case 1: {
                T.Y_2 panel = this.loading;
                panel.setValue(((PanelState) panel.getValue()).collapse());
                // The panel collapses even when newRequestId returns null; in that case no request
                // is published. With an id, the holder gets a T5.j_2 of that id and LOCATION.
                String requestId = RequestActions.newRequestId(this.host);
                if (requestId != null) {
                    T5.j_2 request = new T5.j_2(requestId, MessageType.LOCATION);
                    this.result.setValue(request);
                }
                return T5.A_2.a;
            }
            case 2: {
                T.Y_2 panel = this.loading;
                panel.setValue(((PanelState) panel.getValue()).collapse());
                // Works like kind 1, but the published pair carries CONTACT.
                String requestId = RequestActions.newRequestId(this.host);
                if (requestId != null) {
                    T5.j_2 request = new T5.j_2(requestId, MessageType.CONTACT);
                    this.result.setValue(request);
                }
                return T5.A_2.a;
            }
            case 3: {
                // Both holders are cleared before the view model's input is reset.
                this.loading.setValue(null);
                this.result.setValue(null);
                this.host.resetInput();
                return T5.A_2.a;
            }
            case 4: {
                // The dialog closes before the participant is added. The id holder is set to ""
                // afterwards, so the next entry starts empty.
                DialogState.setVisible(this.loading, false);
                T.Y_2 userIdState = this.result;
                String userId = (String) userIdState.getValue();
                ChatViewModel viewModel = this.host;
                viewModel.getClass();
                i6.k_2.e(userId, "participantUserId");
                viewModel.addParticipant(userId, null, null, null);
                userIdState.setValue("");
                return T5.A_2.a;
            }
            default: {
                FormActions.submit(this.loading, this.result, this.host);
                return T5.A_2.a;
            }
        }
    }
}
