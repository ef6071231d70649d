/*
 * Refreshing the home screen's chat list: refresh notes the time from clock, asks the server for
 * the account's conversations and shows them, starting a new sync epoch, unless a refresh asked
 * for later has already been shown; it returns the conversations. Its suspended state lives in a RefreshContinuation.
 */
package app.chat3;

import app.home.HomeState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class StoreRefresh {
    private StoreRefresh() {
    }

    public static Object refresh(HomeState store, Function0 clock, AppViewModel viewModel, Continuation completion) {
        RefreshContinuation frame;
        if (completion instanceof RefreshContinuation && (((RefreshContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                AppComposables.throwIfFailure(result);
                frame.store = store;
                frame.viewModel = viewModel;
                frame.timestamp = ((Number) clock.invoke()).longValue();
                frame.label = 1;
                result = viewModel.api.conversations(frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                store = frame.store;
                AppComposables.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List pages = (List) result;
        synchronized (store) {
            if (frame.timestamp >= store.refreshedAt) {
                store.refreshedAt = frame.timestamp;
                store.pages.setValue(pages);
                frame.viewModel.syncEpoch++;
            }
        }
        return pages;
    }
}
