/*
 * Each instance receives Android activity lifecycle callbacks in one mode, fixed at construction,
 * and the paired state object carries that mode's data. The int constructor expects state to be a
 * ForegroundTracker for mode 0 and a GroupThrottle for mode 1; the no-argument constructor picks
 * the default mode with a deque of seen message ids. Modes 0 and 1 keep a started-activity count
 * under the state's lock, raised in onActivityStarted and lowered in onActivityStopped, never
 * below zero. The default mode acts only in onActivityCreated, reading extras from the launching
 * intent. Destroyed, paused, resumed and save-instance callbacks do nothing in any mode.
 */
package app.chat2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.messaging.MessagingAnalytics;

import java.util.ArrayDeque;

import group.GroupThrottle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import throttle.ThrottleState;

/**
 * Shared lifecycle callbacks; {@code kind} selects the behaviour: 0 tracks foreground
 * sessions, 1 throttles foreground actions, anything else records opened notifications.
 */
public final class MessagingLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Chooses the branch taken in each switch; any value other than 0 or 1 falls to the default
     * branches.
     */
    public final int kind;
    /**
     * Cast to the mode's expected type on each use, so a mismatched kind and state pair fails with
     * ClassCastException at the first callback.
     */
    public final Object state;

    public MessagingLifecycleCallbacks() {
        this.kind = 2;
        // 10 is only the deque's initial capacity; ids are added without removal, so it grows for
        // the lifetime of this instance.
        this.state = new ArrayDeque(10);
    }

    private final void onCreateHook(Activity activity) {
    }

    private final void onDestroyHook(Activity activity) {
    }

    private final void onPauseHook(Activity activity) {
    }

    private final void onResumeHook(Activity activity) {
    }

    private final void onSaveInstanceHook(Activity activity, Bundle bundle) {
    }

    private final void onStopHook(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Bundle bundle2;
        Bundle extras;
        String string;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                // An activity started without an intent skips all extras handling.
                Intent intent = activity.getIntent();
                if (intent != null) {
                    bundle2 = null;
                    try {
                        extras = intent.getExtras();
                        if (extras != null) {
                            // The first key is preferred, and the second is consulted only when
                            // the first is absent.
                            string = extras.getString("google.message_id");
                            if (string == null) {
                                string = extras.getString("message_id");
                            }
                            // A message id that was already seen is handled only once
                            if (!TextUtils.isEmpty(string)) {
                                ArrayDeque arrayDeque = (ArrayDeque) this.state;
                                // contains scans the whole deque. A repeated id returns before the
                                // analytics bundle is read, so nothing further happens for it.
                                if (arrayDeque.contains(string)) {
                                    return;
                                }
                                arrayDeque.add(string);
                            }
                            // bundle2 stays null unless extras exist and this lookup succeeds, and
                            // a null bundle2 skips the rest.
                            bundle2 = extras.getBundle("gcm.n.analytics_data");
                        }
                    } catch (RuntimeException e) {
                        Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
                    }
                    // Further work runs only when the bundle's flag string equals "1"; comparing
                    // from the literal side means a missing value yields false instead of
                    // throwing.
                    if (bundle2 != null && "1".equals(bundle2.getString("google.c.a.e"))) {
                        if (bundle2 != null) {
                            if ("1".equals(bundle2.getString("google.c.a.tc"))) {
                                FirebaseApp appRegistry = FirebaseApp.getInstance();
                                appRegistry.get(AnalyticsConnector.class);
                                if (Log.isLoggable("FirebaseMessaging", 3)) {
                                    Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                                }
                                Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                            } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                            }
                        }
                        // Called whenever the flag check passes, whatever the "google.c.a.tc"
                        // value was.
                        MessagingAnalytics.logToScion("_no", bundle2);
                    }
                }
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        boolean firstStarted;
        boolean limitPassed;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.state;
                // The count is read and incremented under the same lock, so when two starts race,
                // only one sees zero.
                synchronized (foregroundTracker.lock) {
                    int count = foregroundTracker.activityCount;
                    firstStarted = false;
                    foregroundTracker.activityCount = count + 1;
                    // firstStarted is true only for the transition from zero started activities to
                    // one. For example, counts 0, 1, 2 across three starts set it only on the
                    // first.
                    if (count == 0) {
                        firstStarted = true;
                    }
                }
                if (firstStarted) {
                    ForegroundTracker foregroundTracker2 = (ForegroundTracker) this.state;
                    synchronized (foregroundTracker2.lock) {
                        // Once the tracker is stopped, the method returns without recording or
                        // flushing.
                        if (!foregroundTracker2.stopped) {
                            SessionState sessionState = foregroundTracker2.session;
                            Intrinsics.checkNotNullParameter(sessionState, "$this$update");
                            if (sessionState.enabled) {
                                // The event is added only when the session is enabled, yet flush
                                // still runs after the lock is released whenever the tracker is
                                // not stopped.
                                sessionState.events.add(SessionEvents.SESSION_START.invoke());
                            }
                        } else {
                            return;
                        }
                    }
                    foregroundTracker2.flush();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                GroupThrottle groupThrottle = (GroupThrottle) this.state;
                synchronized (groupThrottle.lock) {
                    ThrottleState throttleState = groupThrottle.state;
                    throttleState.count++;
                    // A non-null lastTime means the count reached zero at an earlier stop; it is
                    // cleared here so one absence triggers at most once.
                    Long lastTime = throttleState.lastTime;
                    limitPassed = false;
                    if (lastTime != null) {
                        throttleState.lastTime = null;
                        // For example, with lastTime 1000, a current value of 1600 and a limit of
                        // 500, the gap of 600 meets the limit and the action runs.
                        if (((Number) Clock.NOW.invoke()).longValue() - lastTime.longValue() >= throttleState.limit) {
                            limitPassed = true;
                        }
                    }
                }
                // The action runs outside the lock, so it does not hold up other lifecycle
                // callbacks waiting on it.
                if (limitPassed) {
                    groupThrottle.action.invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.state;
                synchronized (foregroundTracker.lock) {
                    // The decrement is clamped at zero, so a stop without a matching start cannot
                    // drive the count negative.
                    int count = foregroundTracker.activityCount - 1;
                    if (count < 0) {
                        count = 0;
                    }
                    foregroundTracker.activityCount = count;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                GroupThrottle groupThrottle = (GroupThrottle) this.state;
                synchronized (groupThrottle.lock) {
                    ThrottleState throttleState = groupThrottle.state;
                    // This clamp mirrors mode 0, so an unmatched stop leaves the count at zero.
                    int count = throttleState.count - 1;
                    if (count < 0) {
                        count = 0;
                    }
                    throttleState.count = count;
                    // Remember when the last activity went away
                    if (count == 0 && throttleState.lastTime == null) {
                        // A timestamp already recorded is kept, so the measured gap runs from the
                        // first time the count hit zero.
                        throttleState.lastTime = Clock.NOW.invoke();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Callers must pair kind 0 with a ForegroundTracker and kind 1 with a GroupThrottle to match
     * the casts in the callbacks.
     */
    public MessagingLifecycleCallbacks(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
