/*
 * Resets chat form state on a view model, chosen by kind. Kind 0 backs out of a pending edit, or
 * sets the last two holders to FALSE when there is none. Kind 1 opens a fresh deposit form, and
 * any other kind opens a withdrawal form.
 */
package app.chat.ui;

import app.chat3.AppViewModel;
import viewmodel.EditActions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFormAction implements Function0 {

    public final int kind;
    public final AppViewModel host;
    public final MutableState mode;
    public final MutableState text;
    public final MutableState amount;
    public final MutableState enabled;

    public ResetFormAction(AppViewModel host, MutableState mode, MutableState text, MutableState amount, MutableState enabled, int kind) {
        this.kind = kind;
        this.host = host;
        this.mode = mode;
        this.text = text;
        this.amount = amount;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState editState = this.mode;
                // With an edit pending, the edit and text holders are cleared, the draft is
                // discarded and the input is reset. The amount and enabled holders are left alone
                // on this path.
                if (((PendingEdit) editState.getValue()) != null) {
                    editState.setValue(null);
                    this.text.setValue(null);
                    AppViewModel viewModel = this.host;
                    EditActions.discardDraft(viewModel);
                    viewModel.resetInput();
                } else {
                    this.amount.setValue(Boolean.FALSE);
                    this.enabled.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppViewModel viewModel = this.host;
                // Both the order field and its state holder are cleared, so neither keeps the
                // previous order.
                viewModel.walletOrder = null;
                viewModel.walletOrderState.setValue(null);
                // This is the same reset as the withdrawal case apart from the mode value: text
                // and amount become "" and enabled becomes TRUE.
                this.mode.setValue("deposit");
                this.text.setValue("");
                this.amount.setValue("");
                this.enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                AppViewModel viewModel = this.host;
                viewModel.walletOrder = null;
                viewModel.walletOrderState.setValue(null);
                // Any kind other than 0 or 1 ends up here.
                this.mode.setValue("withdrawal");
                this.text.setValue("");
                this.amount.setValue("");
                this.enabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
