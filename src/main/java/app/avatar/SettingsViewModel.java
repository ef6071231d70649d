/*
 * Holds state for one account's settings sync. The constructor binds the protocol to the account's
 * environment and keeps a DndUiState flow, and refresh() launches a DndSyncCoroutine that receives
 * this object. Like the profile holder, it builds scope by adding its own job to the caller's
 * context. cancel() cancels that job and publishes a fresh start state. refresh() launches only
 * when that job, connectivity and any earlier sync all allow it.
 */
package app.avatar;

import app.account.FeatureAccount;
import app.chat2.ChatApi;
import app.chat3.AppComposables;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel
{
    public final ChatApi protocol;
    public final Function1 onResult;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final Function1 onProgress;
    public final Function0 connectivity;
    public final CompletableJob job;
    public final CoroutineScope scope;
    public final MutableStateFlow mutableState;
    public final StateFlow stateFlow;
    public final AtomicBoolean inFlight;
    public Job loadJob;

    public SettingsViewModel(FeatureAccount accountKey, ChatApi protocol, Function1 onResult, CoroutineScope scopeHolder, Function0 onStart, Function0 onFinish, Function1 onProgress, Function0 connectivity)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.onResult = onResult;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onProgress = onProgress;
        this.connectivity = connectivity;

        // The result of withConfig goes through AppComposables.throwIfFailure before it is cast to
        // ChatApi and stored. The constructor's own protocol argument is not kept.
        Object result = protocol.withConfig(accountKey.environmentId);
        AppComposables.throwIfFailure(result);
        this.protocol = (ChatApi) result;

        Job.Key key = Job.Key;
        CoroutineContext coroutineContext = scopeHolder.getCoroutineContext();
        Job parentJob = coroutineContext.get(key);
        CompletableJob job = JobKt.Job(parentJob);
        this.job = job;
        CoroutineContext plus = coroutineContext.plus(job);
        this.scope = CoroutineScopeKt.CoroutineScope(plus);
        // DndUiState() is the start state, and cancel() publishes the same value again.
        this.mutableState = StateFlowKt.MutableStateFlow(new DndUiState());
        this.stateFlow = FlowKt.asStateFlow(mutableState);
        this.inFlight = new AtomicBoolean(false);
    }

    public final void cancel()
    {
        job.cancel(null);
        DndUiState initialState = new DndUiState();
        MutableStateFlow state = mutableState;
        state.getClass();
        state.setValue(initialState);
    }

    public final StateFlow getStateFlow()
    {
        return stateFlow;
    }

    public final void refresh(Boolean bool)
    {
        if (!job.isActive())
            return;
        // refresh() also returns without launching when connectivity.invoke() yields false; the
        // result is cast to Boolean, so it must be one.
        Object connectivityResult = connectivity.invoke();
        if (!((Boolean) connectivityResult).booleanValue())
            return;
        // Only one sync runs at a time.
        Job currentJob = loadJob;
        if (currentJob != null && currentJob.isActive())
            return;
        // bool is passed to the coroutine unchanged, null included. The new job replaces loadJob
        // so the next refresh() can check it.
        DndSyncCoroutine syncLambda = new DndSyncCoroutine(this, bool);
        loadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncLambda::invoke);
   }
}
