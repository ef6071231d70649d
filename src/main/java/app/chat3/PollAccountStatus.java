/*
 * No-argument function object that checks an account's current status. invoke passes the captured
 * view model, account and start time to AccountStatusChecks.current and returns its result
 * unchanged. The name and descriptor strings go only to the superclass and play no part in invoke.
 */
package app.chat3;

import app.account.FeatureAccount;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PollAccountStatus extends FunctionReferenceImpl implements Function0 {
    public final AppViewModel viewModel;
    public final FeatureAccount account;
    public final long startTime;

    public PollAccountStatus(AppViewModel viewModel, FeatureAccount account, long startTime) {
        super(0, Intrinsics.Kotlin.class, "current", "invokeSuspend$current(Lcom/xindatong/android/ui/AppViewModel;Lcom/xindatong/android/domain/feature/FeatureAccount;J)Z", 0);
        this.viewModel = viewModel;
        this.account = account;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        return AccountStatusChecks.current(this.viewModel, this.account, this.startTime);
    }
}
