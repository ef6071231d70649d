/*
 * Checks on the account of the view model's session. current says whether a poll that started for
 * an account in the session that began at startTime still belongs to the view model. checkAccount
 * asks the server for that session's status and, while the poll is still current, hands a
 * session that a later login ended to the view model as LoggedInElsewhere; it returns the status.
 * Its suspended state lives in a CheckAccountContinuation.
 */
package app.chat3;

import app.account.FeatureAccount;
import app.chat2.LoggedInElsewhere;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatusChecks {
    private AccountStatusChecks() {
    }

    public static boolean current(AppViewModel viewModel, FeatureAccount account, long startTime) {
        return !viewModel.signedOut && !viewModel.sessionClosed && viewModel.loginTime == startTime && Intrinsics.areEqual(viewModel.account, account);
    }

    public static Object checkAccount(AppViewModel viewModel, Function0 current, FeatureAccount account, long since, Continuation completion) {
        CheckAccountContinuation frame;
        if (completion instanceof CheckAccountContinuation && (((CheckAccountContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CheckAccountContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CheckAccountContinuation(completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                AppComposables.throwIfFailure(result);
                frame.viewModel = viewModel;
                frame.current = current;
                frame.account = account;
                frame.timestamp = since;
                frame.label = 1;
                result = viewModel.api.accountStatus(since, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                viewModel = frame.viewModel;
                current = frame.current;
                AppComposables.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String status = (String) result;
        if ("logged_in_elsewhere".equals(status) && (Boolean) current.invoke()) {
            viewModel.onSessionEvent(LoggedInElsewhere.INSTANCE);
        }
        return status;
    }
}
