/*
 * Chat actions that wait on the server. sendMessage sends a message's text into a page's
 * conversation under a nonce, so that a repeated send keeps one message, and hands the message the
 * server kept to the view model's gate, unless the view model's account changed meanwhile; it
 * returns the message. Its suspended state lives in a SendMessageContinuation.
 * refreshPagesPreservingScroll reloads a conversation's messages page by page back to the time
 * since, until the deadline passes, shows them while the session they were asked for lasts, and
 * returns the message to keep in view: the anchor, or the first message after the anchor's time
 * when the anchor is gone (null when none). Its suspended state lives in a ReconnectContinuation.
 */
package app.actions;

import app.chat2.ChatSession;
import app.chat2.ChatSnapshot;
import app.chat2.PageItem;
import app.chat2.PageRef;
import app.chat3.ChatMessages;
import app.chat3.History;
import app.chat3.ReconnectContinuation;
import app.chat3.AppComposables;
import app.chat3.AppViewModel;
import app.chat3.MessageValue;
import app.chat3.SendMessageContinuation;
import app.group.PageInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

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
                frame.page = page;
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

    public static Object refreshPagesPreservingScroll(AppViewModel viewModel, String conversationId, long since, long deadline, String anchorId, Continuation completion) {
        ReconnectContinuation frame;
        if (completion instanceof ReconnectContinuation && (((ReconnectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ReconnectContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReconnectContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                AppComposables.throwIfFailure(result);
                frame.viewModel = viewModel;
                frame.conversationId = conversationId;
                frame.anchorId = anchorId;
                frame.startTime = since;
                frame.deadline = deadline;
                frame.session = new ChatSession(conversationId, viewModel.activeSessionId);
                frame.snapshot = new ChatSnapshot();
                break;
            case 1:
                AppComposables.throwIfFailure(result);
                if (!addPage(frame, (List) result)) {
                    return finish(frame);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            frame.label = 1;
            List<PageItem> loaded = frame.snapshot.messages;
            Long before = loaded.isEmpty() ? null : loaded.get(0).getTime();
            result = frame.viewModel.api.messagesBefore(frame.conversationId, before, ChatMessages.HISTORY_PAGE, frame);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            if (!addPage(frame, (List) result)) {
                return finish(frame);
            }
        }
    }

    // Puts the page before what is loaded; whether another page is wanted: this one was full, it did
    // not reach since, and the deadline has not passed.
    private static boolean addPage(ReconnectContinuation frame, List page) {
        frame.snapshot.messages.addAll(0, page);
        frame.phase++;
        return page.size() == ChatMessages.HISTORY_PAGE && ((PageItem) page.get(0)).getTime() > frame.startTime && System.currentTimeMillis() < frame.deadline;
    }

    private static String finish(ReconnectContinuation frame) {
        // The last page may reach past since; what lies before it stays as it was.
        frame.snapshot.messages.removeIf(message -> message.getTime() < frame.startTime);
        AppViewModel viewModel = frame.viewModel;
        List<PageItem> shownBefore = (List<PageItem>) ((Map) viewModel.messages.getValue()).get(frame.conversationId);
        if (frame.session.getSessionId() == viewModel.activeSessionId) {
            viewModel.chatGate().tryAccept(new History(new PageRef(frame.conversationId), frame.snapshot.messages, "", "", frame.session.getSessionId(), 0L, 0L, CompletableDeferredKt.CompletableDeferred((Job) null), true, false, 0));
        }
        if (frame.anchorId == null) {
            return null;
        }
        long anchorTime = Long.MIN_VALUE;
        if (shownBefore != null) {
            for (PageItem message : shownBefore) {
                if (message.getId().equals(frame.anchorId)) {
                    anchorTime = message.getTime();
                }
            }
        }
        for (PageItem message : frame.snapshot.messages) {
            if (message.getId().equals(frame.anchorId) || message.getTime() > anchorTime && anchorTime != Long.MIN_VALUE) {
                return message.getId();
            }
        }
        return null;
    }
}
