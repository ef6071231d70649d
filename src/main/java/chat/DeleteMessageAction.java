/*
 * A click action that removes one local message through the view model's repository, chosen by
 * classId. Id 0 calls deleteMessage; on success it notifies and launches a refresh for that
 * message id, and on failure it shows the error. Any other id calls remove and notifies, with no
 * refresh or error handling.
 */
package chat;

import app.chat3.AppComposables;
import app.AppViewModel;
import app.chat3.ComplaintSubmitter;
import app.RefreshMessageCoroutine;

import callbacks.DeleteCallback;

import data.MessageRepository;

import functions.Function0;

import lang.Result;
import lang.Unit;

public final class DeleteMessageAction implements Function0 {
    public final int classId;
    public final AppViewModel $vm;
    /**
     * Only its localId is read.
     */
    public final LocalMessage $message;

    public DeleteMessageAction(AppViewModel appViewModel, LocalMessage localMessage, int classId) {
        this.classId = classId;
        this.$vm = appViewModel;
        this.$message = localMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                String localId = this.$message.localId;
                AppViewModel viewModel = this.$vm;
                Object result;
                // Any exception from deleteMessage becomes a failure value, which exceptionOrNull
                // below returns. A normal return yields null, so the success path runs.
                try {
                    MessageRepository messageRepository = viewModel.messageRepository;
                    result = messageRepository.deleteMessage(new DeleteCallback(6), localId);
                } catch (Throwable th) {
                    result = AppComposables.createFailure(th);
                }
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    viewModel.showError(error);
                } else {
                    // Notification happens before the refresh coroutine is launched, and both are
                    // skipped when the delete failed.
                    ComplaintSubmitter.notifyChanged(viewModel);
                    viewModel.launch(new RefreshMessageCoroutine(viewModel, null, localId));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String localId = this.$message.localId;
                AppViewModel viewModel = this.$vm;
                // Ids 1 and above share this path: remove by local id, then notify, with no
                // failure handling around remove.
                viewModel.messageRepository.remove(localId);
                ComplaintSubmitter.notifyChanged(viewModel);
                return Unit.INSTANCE;
            }
            default: {
                String localId = this.$message.localId;
                AppViewModel viewModel = this.$vm;
                viewModel.messageRepository.remove(localId);
                ComplaintSubmitter.notifyChanged(viewModel);
                return Unit.INSTANCE;
            }
        }
    }
}
