/*
 * Holds state for one account's settings sync. The constructor binds the protocol to the account's
 * config and keeps a DndUiState flow, and refresh() launches a DndSyncCoroutine that receives this
 * object. Like the profile holder, it builds scope by adding its own t6.F0_2 job to the caller's
 * context. cancel() calls d(null) on that job and publishes a fresh start state. refresh()
 * launches only when that job, connectivity and any earlier sync all allow it.
 */
package app.avatar;

import app.chat.ChatActionContinuation;
import app.chat.ui.ChatScreenActions;
import app.chat.ui.ChatScreenState;
import app.chat2.ChatApi;
import app.chat3.AppComposables;
import app.chat3.ChatAction;
import app.model.FeatureAccount;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsViewModel
{
    public final ChatApi protocol;
    public final h6.c_2 onResult;
    public final h6.a_2 onStart;
    public final h6.a_2 onFinish;
    public final h6.c_2 onProgress;
    public final h6.a_2 connectivity;
    public final t6.F0_2 errorHandler;
    public final y6.e_2 scope;
    public final w6.b0_2 mutableState;
    public final w6.I_2 stateFlow;
    public final AtomicBoolean inFlight;
    public t6.D0_2 loadJob;

    public SettingsViewModel(FeatureAccount accountKey, ChatApi protocol, ChatActionContinuation onResult, y6.e_2 scopeHolder, ChatAction onStart, ChatAction onFinish, ChatScreenState onProgress, ChatScreenActions connectivity)
    {
        i6.k_2.e(protocol, "protocol");
        this.onResult = onResult;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onProgress = onProgress;
        this.connectivity = connectivity;

        // The result of withConfig goes through AppComposables.throwIfFailure before it is cast to
        // ChatApi and stored. The constructor's own protocol argument is not kept.
        Object result = protocol.withConfig(accountKey.config);
        AppComposables.throwIfFailure(result);
        this.protocol = (ChatApi) result;

        t6.B_2 key = t6.B_2.l;
        Y5.h_2 coroutineContext = scopeHolder.k;
        t6.k0_2 parentJob = (t6.k0_2) coroutineContext.n(key);
        t6.F0_2 handler = new t6.F0_2(parentJob);
        this.errorHandler = handler;
        Y5.h_2 plus = coroutineContext.y(handler);
        this.scope = t6.G_2.b(plus);
        // DndUiState(null, 7) is the start state, and cancel() publishes the same value again.
        this.mutableState = w6.N.b(new DndUiState(null, 7));
        this.stateFlow = new w6.I_2(mutableState);
        this.inFlight = new AtomicBoolean(false);
    }

    public final void cancel()
    {
        errorHandler.d(null);
        DndUiState initialState = new DndUiState(null, 7);
        w6.b0_2 state = mutableState;
        state.getClass();
        state.h(null, initialState);
    }

    public final w6.I_2 getStateFlow()
    {
        return stateFlow;
    }

    public final void refresh(Boolean bool)
    {
        if (!errorHandler.a())
            return;
        // refresh() also returns without launching when connectivity.d() yields false; the result
        // is cast to Boolean, so it must be one.
        Object connectivityResult = connectivity.d();
        if (!((Boolean) connectivityResult).booleanValue())
            return;
        // Only one sync runs at a time.
        t6.v0_2 currentJob = loadJob;
        if (currentJob != null && currentJob.a())
            return;
        // bool is passed to the coroutine unchanged, null included. The new job replaces loadJob
        // so the next refresh() can check it.
        DndSyncCoroutine syncLambda = new DndSyncCoroutine(this, bool, null);
        loadJob = t6.G_2.A(scope, null, null, syncLambda, 3);
   }
}
