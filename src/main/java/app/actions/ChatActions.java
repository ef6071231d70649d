/*
 * Chat actions that wait on the server. sendMessage sends a message's text into a page's
 * conversation under a nonce, so that a repeated send keeps one message, and hands the message the
 * server kept to the view model's gate, unless the view model's account changed meanwhile; it
 * returns the message. Its suspended state lives in a SendMessageContinuation.
 */
package app.actions;

import app.chat2.PageItem;
import app.chat3.AppComposables;
import app.chat3.AppViewModel;
import app.chat3.MessageValue;
import app.chat3.SendMessageContinuation;
import app.group.PageInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActions {
    private ChatActions() {
    }

    public static Object sendMessage(AppViewModel viewModel, PageInfo page, String text, String nonce, Continuation completion) {
        SendMessageContinuation frame;
        if (completion instanceof SendMessageContinuation && (((SendMessageContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SendMessageContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SendMessageContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                AppComposables.throwIfFailure(result);
                frame.viewModel = viewModel;
                frame.text = page;
                frame.nonce = nonce;
                frame.conversationId = page.getId();
                frame.accountId = viewModel.account != null ? viewModel.account.accountId : null;
                frame.label = 1;
                result = viewModel.api.sendMessage(page.getId(), text, nonce, frame);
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
        PageItem sent = (PageItem) result;
        String accountNow = viewModel.account != null ? viewModel.account.accountId : null;
        if (Intrinsics.areEqual(accountNow, frame.accountId)) {
            viewModel.chatGate().tryAccept(new MessageValue(sent));
        }
        return sent;
    }
}
