/*
 * Syncing the shown messages of a conversation with the server: sync asks for the states of the
 * messages sent in the request's window and hands each recall of a message that is shown and not
 * yet recalled to the view model's gate. It returns the states with the number of recalls applied.
 * Its suspended state lives in a SyncStateContinuation.
 */
package app.chat3;

import app.chat2.ChatEvent;
import app.chat2.MessageStateDto;
import app.chat2.PageItem;
import app.group.SyncRequest;
import app.group.SyncResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageSync {
    private MessageSync() {
    }

    public static Object sync(AppViewModel viewModel, String conversationId, SyncRequest request, Continuation completion) {
        SyncStateContinuation frame;
        if (completion instanceof SyncStateContinuation && (((SyncStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncStateContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncStateContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                AppComposables.throwIfFailure(result);
                frame.viewModel = viewModel;
                frame.conversationId = conversationId;
                frame.request = request;
                frame.startTime = request.since;
                frame.endTime = request.until;
                frame.label = 1;
                result = viewModel.api.messageStates(conversationId, request.since, request.until, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                viewModel = frame.viewModel;
                AppComposables.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List states = (List) result;
        List shown = (List) ((Map) viewModel.messages.getValue()).get(frame.conversationId);
        int recalls = 0;
        for (Object value : states) {
            MessageStateDto state = (MessageStateDto) value;
            frame.messageId = state.messageId;
            if (state.recalledAt != null && shown != null && isShownUnrecalled(shown, state.messageId)) {
                if (viewModel.chatGate().tryAccept(new RecallEvent(new ChatEvent(state.messageId)))) {
                    recalls++;
                }
            }
        }
        frame.response = new SyncResponse(states, recalls);
        return frame.response;
    }

    private static boolean isShownUnrecalled(List shown, String messageId) {
        for (Object value : shown) {
            PageItem message = (PageItem) value;
            if (message.getId().equals(messageId)) {
                return !message.getRecalled();
            }
        }
        return false;
    }
}
