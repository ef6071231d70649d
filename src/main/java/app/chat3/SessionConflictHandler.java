/*
 * Handles one SessionEvent for the view model, but only while the event's session id equals
 * activeSessionId and the session is not closed. Otherwise it just returns Unit. A
 * LoggedInElsewhere event is counted in a sliding-window limiter: within the limit the connection
 * is marked UNAVAILABLE and the session reset, and beyond it only a notice is shown. A
 * TimestampUpdate raises the latest known timestamp before a reset with other flags.
 * SessionUnavailable marks the connection unavailable and resets, and any other event throws.
 */
package app.chat3;

import app.chat2.LoggedInElsewhere;
import app.chat2.SessionEvent;
import app.chat2.SessionUnavailable;
import app.chat2.TimestampUpdate;
import app.error.UnexpectedStateException;
import app.ratelimit.RateLimiter;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionConflictHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long sessionId;
    public final AppViewModel viewModel;
    public final SessionEvent event;

    public SessionConflictHandler(long sessionId, AppViewModel viewModel, SessionEvent event, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SessionConflictHandler(this.sessionId, this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the other suspend lambdas in this package, invoke returns whatever invokeSuspend
        // returns instead of a fixed Unit.
        return ((SessionConflictHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppComposables.throwIfFailure(result);
        AppViewModel appViewModel = this.viewModel;
        // An event whose captured session id no longer equals activeSessionId, or one arriving
        // after sessionClosed is set, changes nothing.
        if (this.sessionId == appViewModel.activeSessionId && !appViewModel.sessionClosed) {
            SessionEvent sessionEvent = this.event;
            if (Intrinsics.areEqual(sessionEvent, LoggedInElsewhere.INSTANCE)) {
                RateLimiter limiter = this.viewModel.loginConflictLimiter;
                boolean withinLimit;
                // Locking the limiter makes pruning, recording and the count check one step for
                // every caller that locks the same object.
                synchronized (limiter) {
                    long now = ((Number) limiter.clock.invoke()).longValue();
                    while (!limiter.timestamps.isEmpty()) {
                        // Example: with windowMillis 60000 and now 100000, a front entry of 30000
                        // is 70000 old and is removed; an entry of 50000 is 50000 old, so the loop
                        // stops there.
                        if (now - ((Number) limiter.timestamps.first()).longValue() <= limiter.windowMillis) {
                            break;
                        }
                        limiter.timestamps.removeFirst();
                    }
                    limiter.timestamps.addLast(now);
                    // The current time is added before its size is compared with maxEvents, so this event
                    // is already part of that comparison.
                    withinLimit = limiter.timestamps.size() <= limiter.maxEvents;
                }
                if (withinLimit) {
                    this.viewModel.connectionState.setValue(ConnectionState.UNAVAILABLE);
                    // The connection state is set to UNAVAILABLE before resetSession runs. The
                    // reset here passes false, true, true with a final 1, unlike the other two
                    // branches.
                    AppViewModel.resetSession(this.viewModel, false, true, true, 1);
                } else {
                    // Once conflicts exceed the limit, the session is left untouched and only a
                    // notice is shown, saying in Chinese that the account has logged in on another
                    // device.
                    this.viewModel.showNotice("账号已在另一台设备登录");
                }
            } else if (sessionEvent instanceof TimestampUpdate) {
                AppViewModel appViewModel2 = this.viewModel;
                Long stored = appViewModel2.latestTimestamp;
                // Keeps the larger of the stored and incoming timestamps and treats a missing
                // stored value as 0. Example: stored 1200 and update 900 keep 1200; no stored
                // value and update 900 store 900.
                long latest = Math.max(stored != null ? stored.longValue() : 0L, ((TimestampUpdate) this.event).timestamp);
                appViewModel2.latestTimestamp = Long.valueOf(latest);
                AppViewModel.resetSession(this.viewModel, false, false, false, 7);
            } else {
                if (!Intrinsics.areEqual(sessionEvent, SessionUnavailable.INSTANCE)) {
                    // Any SessionEvent other than the three handled kinds throws
                    // UnexpectedStateException.
                    throw new UnexpectedStateException(0);
                }
                this.viewModel.connectionState.setValue(ConnectionState.UNAVAILABLE);
                // This reset passes false, true, false with a final 5, after the state has been
                // set to UNAVAILABLE.
                AppViewModel.resetSession(this.viewModel, false, true, false, 5);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
