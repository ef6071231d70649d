/*
 * Runs one call session at a time for the current origin. It keeps the latest CallState, starts or
 * cancels a foreground call service, shows or dismisses call notifications through SyncRepository,
 * and handles microphone and camera permission requests. syncCallService decides whether the
 * service needs a new start and hands that start to CallForegroundService under a request id in
 * its pendingStarts map. updateCallUi compares the previous and the new state to choose a
 * notification mode. setForeground reruns both paths against the current state, setCallOptions
 * reruns updateCallUi, and clearSession resets every session field only when the given origin is
 * current.
 */
package app.call;

import android.content.Context;
import android.content.Intent;

import app.call.model.CallOrigin;
import app.call.model.CallRole;
import app.call.model.CallState;
import app.call.model.CallStatus;
import app.call.model.ConversationKey;
import app.call.model.PermissionResult;
import app.chat.ui.ContentUiState;
import app.core.service.ServiceStarter;
import app.group.CallIntents;
import app.group.CallNotificationMode;
import app.group.MediaType;
import app.group.PendingCallStart;
import app.permission.PermissionMessages;
import app.sync.SyncRepository;

import com.xindatong.android.domain.CallForegroundService;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallManager {
    public final Function1 permissionChecker;

    public final ServiceStarter notifier;

    public final SyncRepository syncRepository;

    public final Function1 messenger;

    public final Function1 permissionRepository;

    public final Function0 onAction;

    public final boolean allowBackgroundStart;

    /**
     * Empty starting state; clearSession rebuilds this exact value when it resets a session.
     */
    public CallState callState = new CallState();
    public CallOrigin currentOrigin;
    /**
     * All three options start enabled; updateCallUi reads them as ringtone, vibrate and sound
     * through their getters.
     */
    public CallOptions callOptions = new CallOptions(true, true, true);
    public boolean inForeground = true;
    public Function1 sessionStore;
    /**
     * Key of the call the foreground service was last started for; syncCallService compares
     * against it to skip repeat starts, and cancels its notification when the call changes or
     * ends.
     */
    public CallKey activeCallKey;
    public boolean videoEnabled;
    /**
     * Lets showBackgroundWarning post its message at most once per call key.
     */
    public CallKey lastWarnedSession;

    /**
     * Conversation whose call notification is currently shown; it is dismissed when the mode turns
     * SILENT or the session is cleared.
     */
    public ConversationKey currentCall;

    /**
     * Conversation that has already had an ENDED notification, so updateCallUi does not present
     * that notification again.
     */
    public ConversationKey endedCall;

    /**
     * Service start that has been sent and is still in flight; another sync for the same key
     * returns early while it is set.
     */
    public CallServiceStart pendingStart;

    /**
     * Caches the conversation key made for a call id that has no conversation, so repeated updates
     * reuse one key.
     */
    public Pair<String, ConversationKey> pendingCall;

    public final MutableStateFlow ringtoneEnabledState;

    /**
     * Gives each permission request and CallTarget a new, increasing id, so a later request can be
     * told apart from an earlier one.
     */
    public final AtomicLong permissionRequestCounter;

    /**
     * Numbers each service start, so a failed start clears pendingStart only if no newer start has
     * replaced it.
     */
    public final AtomicLong callRequestCounter;

    /**
     * Holds the PermissionRequest that is waiting for the user's answer, or null.
     */
    public final MutableStateFlow pendingPermissionState;

    public final StateFlow pendingPermissionStateFlow;

    public PermissionRequest permissionRequest;

    public PendingPermission pendingRequest;

    /**
     * Holds the CallTarget for a permission that can no longer be prompted for (permanently denied
     * or sensor blocked), or null.
     */
    public final MutableStateFlow activeCallState;

    public final StateFlow activeCallStateFlow;

    public final MutableStateFlow permissionStatusState;

    public CallManager(Function1 permissionChecker, ServiceStarter notifier, SyncRepository syncRepository, Function1 messenger, Function1 permissionRepository, Function0 onAction, boolean allowBackgroundStart) {
        this.permissionChecker = permissionChecker;
        this.notifier = notifier;
        this.syncRepository = syncRepository;
        this.messenger = messenger;
        this.permissionRepository = permissionRepository;
        this.onAction = onAction;
        this.allowBackgroundStart = allowBackgroundStart;
        // Starts true, matching the ringtone option in the default callOptions.
        this.ringtoneEnabledState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.permissionRequestCounter = new AtomicLong();
        this.callRequestCounter = new AtomicLong();
        this.pendingPermissionState = StateFlowKt.MutableStateFlow(null);
        this.pendingPermissionStateFlow = FlowKt.asStateFlow(this.pendingPermissionState);
        this.activeCallState = StateFlowKt.MutableStateFlow(null);
        this.activeCallStateFlow = FlowKt.asStateFlow(this.activeCallState);
        this.permissionStatusState = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * True only when the target is the one held in activeCallState and it still points at the
     * live, unended call of the current origin.
     */
    public final boolean isActiveTarget(CallTarget callTarget) {
        Intrinsics.checkNotNullParameter(callTarget, "target");
        return Intrinsics.areEqual(this.activeCallState.getValue(), callTarget) && matchesSession(callTarget);
    }

    /**
     * Ignores any origin other than the current one, so a stale caller cannot tear down another
     * session.
     */
    public final void clearSession(CallOrigin callOrigin) {
        Intrinsics.checkNotNullParameter(callOrigin, "origin");
        if (Intrinsics.areEqual(this.currentOrigin, callOrigin)) {
            CallKey callKey = this.activeCallKey;
            if (callKey != null) {
                this.notifier.cancelNotification(callKey);
            }
            this.activeCallKey = null;
            this.pendingStart = null;
            ConversationKey conversationKey = this.currentCall;
            if (conversationKey != null) {
                this.syncRepository.dismiss(conversationKey);
            }
            this.currentCall = null;
            this.endedCall = null;
            PendingPermission pendingPermission = this.pendingRequest;
            if (pendingPermission != null) {
                // Cancels the deferred of an outstanding request before dropping it, the same step
                // requestPermission takes when a newer request replaces an older one.
                CompletableDeferred deferred = pendingPermission.getDeferred();
                if (deferred != null) {
                    deferred.cancel(null);
                }
            }
            this.pendingRequest = null;
            this.permissionRequest = null;
            this.pendingPermissionState.setValue(null);
            this.activeCallState.setValue(null);
            this.permissionStatusState.setValue(null);
            this.sessionStore = null;
            this.currentOrigin = null;
            this.callState = new CallState();
        }
    }

    /**
     * A target matches only when origin, conversation and call id all equal the current session's
     * and that call has not ended. A target made before the call ended stops matching once it
     * ends.
     */
    public final boolean matchesSession(CallTarget callTarget) {
        return Intrinsics.areEqual(this.currentOrigin, callTarget.getOrigin()) && Intrinsics.areEqual(this.callState.getConversation(), callTarget.getConversation()) && Intrinsics.areEqual(this.callState.getCallId(), callTarget.getCallId()) && !this.callState.getEnded();
    }

    public final boolean isCurrentCall(CallOrigin callOrigin, String callId) {
        Intrinsics.checkNotNullParameter(callOrigin, "origin");
        Intrinsics.checkNotNullParameter(callId, "callId");
        return Intrinsics.areEqual(this.currentOrigin, callOrigin) && Intrinsics.areEqual(this.callState.getCallId(), callId) && !this.callState.getEnded();
    }

    /**
     * Runs when a service start throws. For a same-session start it keeps the requested video
     * flag. It then shows a fixed message once per call key, and only while the key's origin is
     * current and the app is in the foreground.
     */
    public final void showBackgroundWarning(CallServiceStart start) {
        if (start.getSameSession()) {
            this.videoEnabled = start.getVideo();
        }
        CallKey callKey = start.getKey();
        if (!Intrinsics.areEqual(this.currentOrigin, callKey.getOrigin()) || !this.inForeground) {
            return;
        }
        if (Intrinsics.areEqual(this.lastWarnedSession, callKey)) {
            return;
        }
        this.lastWarnedSession = callKey;
        this.messenger.invoke("\u5207\u51fa\u77e5\u666f\u540e\u901a\u8bdd\u53ef\u80fd\u4f1a\u65ad\uff0c\u6253\u7535\u8bdd\u65f6\u5148\u522b\u79bb\u5f00\u77e5\u666f\u54e6");
    }

    /**
     * Maps every state other than GRANTED, permanent denial included, to DENIED without prompting.
     */
    public final PermissionResult checkPermission(Permission permission) {
        return this.permissionRepository.invoke(permission) == PermissionState.GRANTED ? PermissionResult.GRANTED : PermissionResult.DENIED;
    }

    /**
     * Returns at once when the permission is granted. For a permanently denied or sensor-blocked
     * permission it publishes a CallTarget and a message instead of prompting. Otherwise it
     * replaces any outstanding request, publishes a new PermissionRequest and returns whatever
     * awaiting a new deferred yields.
     */
    public final Object requestPermission(Permission permission, Continuation<? super PermissionResult> continuation) {
        PermissionState permissionState = (PermissionState) this.permissionRepository.invoke(permission);
        if (permissionState == PermissionState.GRANTED) {
            return PermissionResult.GRANTED;
        }
        if (permissionState == PermissionState.PERMANENTLY_DENIED || permissionState == PermissionState.SENSOR_BLOCKED) {
            CallOrigin callOrigin = this.currentOrigin;
            // The target is built only while an origin is current; with no origin, activeCallState
            // is set to null.
            this.activeCallState.setValue(callOrigin != null ? new CallTarget(this.permissionRequestCounter.incrementAndGet(), callOrigin, this.callState.getConversation(), this.callState.getCallId(), permission) : null);
            // Picks one of two fixed labels: one for CAMERA, the other for every other permission.
            this.messenger.invoke(PermissionMessages.describe(permissionState, permission == Permission.CAMERA ? "\u6444\u50cf\u5934" : "\u9ea6\u514b\u98ce"));
            return PermissionResult.DENIED;
        }
        // An older outstanding request has its deferred cancelled, so only the newest request stays
        // open.
        PendingPermission pendingPermission = this.pendingRequest;
        if (pendingPermission != null) {
            CompletableDeferred previousDeferred = pendingPermission.getDeferred();
            if (previousDeferred != null) {
                previousDeferred.cancel(null);
            }
        }
        // Clears any blocked-permission target, since this permission can still be prompted for.
        this.activeCallState.setValue(null);
        // The same id goes into both the PermissionRequest and the CallTarget, which ties the
        // prompt to the call that asked for it.
        long requestId = this.permissionRequestCounter.incrementAndGet();
        PermissionRequest permissionRequest = new PermissionRequest(requestId, permission);
        CallOrigin callOrigin = this.currentOrigin;
        CallTarget callTarget = callOrigin != null ? new CallTarget(requestId, callOrigin, this.callState.getConversation(), this.callState.getCallId(), permission) : null;
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        this.pendingRequest = new PendingPermission(permissionRequest, deferred, callTarget);
        this.permissionRequest = permissionRequest;
        this.pendingPermissionState.setValue(permissionRequest);
        // Suspends until the permission prompt reports a result.
        return deferred.await(continuation);
    }

    public final void updatePermissionStatus() {
        boolean microphone = (Boolean) this.permissionChecker.invoke(Permission.MICROPHONE);
        boolean camera = (Boolean) this.permissionChecker.invoke(Permission.CAMERA);
        this.permissionStatusState.setValue(new PermissionStatus(microphone, camera));
    }

    /**
     * On a return to the foreground with a session, it refreshes permission status and retries the
     * service sync, which syncCallService skips in the background for a key that is already
     * active. The UI pass runs in both directions, so in the background the mode becomes SILENT
     * and the notification is dismissed.
     */
    public final void setForeground(boolean foreground) {
        this.inForeground = foreground;
        if (foreground && this.currentOrigin != null) {
            updatePermissionStatus();
            syncCallService(this.callState);
        }
        // Passing the same state as both old and new means the ended branch fires only if this
        // state is itself ended, disconnected or failed.
        updateCallUi(this.callState, this.callState);
    }

    public final void setCallOptions(CallOptions callOptions) {
        this.callOptions = callOptions;
        this.ringtoneEnabledState.setValue(callOptions.getRingtone());
        updateCallUi(this.callState, this.callState);
    }

    /**
     * Starts the service only for a live call: the status is JOINING, CONNECTED, RECONNECTING or
     * INTERRUPTED, and there is an origin, a call id and microphone permission. Every other case
     * falls through to the teardown at the end.
     */
    public final void syncCallService(CallState callState) {
        CallOrigin callOrigin = this.currentOrigin;
        String callId = callState.getCallId();
        if (callOrigin != null && callId != null && !callState.getEnded()
                && SetsKt.setOf(new CallStatus[]{CallStatus.JOINING, CallStatus.CONNECTED, CallStatus.RECONNECTING, CallStatus.INTERRUPTED}).contains(callState.getStatus())) {
            if ((Boolean) this.permissionChecker.invoke(Permission.MICROPHONE)) {
                CallKey callKey = new CallKey(callOrigin, callId);
                MediaType mediaType = callState.getMediaType();
                // Video is on only for a VIDEO call whose camera state is on and whose camera
                // permission is granted. For example, a VIDEO call with the camera off gives
                // false, the same as an audio call.
                boolean video = mediaType == MediaType.VIDEO && callState.getCameraState().getValue() && (Boolean) this.permissionChecker.invoke(Permission.CAMERA);
                // Nothing to do when the service already runs for this key with the same video
                // flag.
                if (Intrinsics.areEqual(this.activeCallKey, callKey) && this.videoEnabled == video) {
                    return;
                }
                CallServiceStart pending = this.pendingStart;
                if (pending != null) {
                    // A start for this same key is still in flight, so nothing is done; a start
                    // for a different key is dropped.
                    if (Intrinsics.areEqual(pending.getKey(), callKey)) {
                        return;
                    }
                    this.pendingStart = null;
                }
                // For the same key (only the video flag changed), a restart happens only in the
                // foreground. For a new key, the old notification is cancelled first, and a start
                // in the background needs allowBackgroundStart.
                boolean sameKey = Intrinsics.areEqual(this.activeCallKey, callKey);
                if (sameKey) {
                    if (!this.inForeground) {
                        return;
                    }
                } else {
                    CallKey callKey2 = this.activeCallKey;
                    if (callKey2 != null) {
                        this.notifier.cancelNotification(callKey2);
                    }
                    this.activeCallKey = null;
                    if (!this.inForeground && !this.allowBackgroundStart) {
                        return;
                    }
                }
                // A call without a media type is started as audio.
                MediaType startMediaType = mediaType == null ? MediaType.AUDIO : mediaType;
                // The new id and the same-key flag are stored, so a failure can tell whether this
                // start is still the latest and whether to keep its video flag.
                CallServiceStart start = new CallServiceStart(this.callRequestCounter.incrementAndGet(), callKey, startMediaType, video, sameKey);
                this.pendingStart = start;
                ContentUiState onStarted = new ContentUiState(this, 24, start);
                Context context = this.notifier.getContext();
                // The service picks up the pending start by this request id.
                long requestId = CallForegroundService.requestIdCounter.incrementAndGet();
                PendingCallStart pendingCallStart = new PendingCallStart(callKey, onStarted);
                // Registered before the intent is sent, so the service can find it by the id the
                // intent carries.
                CallForegroundService.pendingStarts.put(requestId, pendingCallStart);
                Throwable failure = null;
                try {
                    Intent intent = new Intent(context, CallForegroundService.class)
                            .setAction("com.xindatong.android.call.START");
                    Intent startIntent = CallIntents.putCallKey(intent, callKey).putExtra("call_video", startMediaType == MediaType.VIDEO).putExtra("call_camera", video)
                            .putExtra("call_start_request_id", requestId);
                    // Can throw when the platform refuses a foreground-service start; the failure
                    // is caught below instead of escaping.
                    context.startForegroundService(startIntent);
                } catch (Throwable e) {
                    failure = e;
                }
                if (failure != null) {
                    // The two-argument remove drops the entry only while it still maps to this
                    // start.
                    CallForegroundService.pendingStarts.remove(Long.valueOf(requestId), pendingCallStart);
                    CallServiceStart current = this.pendingStart;
                    // Clears pendingStart only if it is still this start; a newer start with
                    // another id is left in place.
                    if (current != null && current.getId() == start.getId()) {
                        this.pendingStart = null;
                        showBackgroundWarning(start);
                    }
                }
                return;
            }
        }
        // Teardown for a call that is missing, ended or not live, or that lacks microphone
        // permission.
        this.pendingStart = null;
        PermissionRequest permissionRequest = this.permissionRequest;
        // The published request is cleared only if it is still the one recorded in
        // permissionRequest; the coroutine awaiting its answer is cancelled with it.
        if (permissionRequest != null && Intrinsics.areEqual(this.pendingPermissionState.getValue(), permissionRequest)) {
            this.pendingPermissionState.setValue(null);
            PendingPermission pendingPermission = this.pendingRequest;
            if (pendingPermission != null && pendingPermission.getDeferred() != null) {
                pendingPermission.getDeferred().cancel(null);
            }
        }
        this.permissionRequest = null;
        CallKey callKey3 = this.activeCallKey;
        if (callKey3 != null) {
            this.notifier.cancelNotification(callKey3);
        }
        this.activeCallKey = null;
    }

    /**
     * callState is the previous state and callState2 the new one. When the app is in the
     * foreground and the previous conversation has ended, been left, disconnected or failed, it
     * presents ENDED once and returns. Otherwise it resolves a conversation for the new state and
     * chooses the notification mode.
     */
    public final void updateCallUi(CallState callState, CallState callState2) {
        ConversationKey conversation = callState.getConversation();
        ConversationKey conversationKey = null;
        if (conversation != null && !conversation.equals(this.endedCall)) {
            if (callState2.getEnded() || !Intrinsics.areEqual(callState2.getConversation(), conversation) || callState2.getStatus() == CallStatus.DISCONNECTED || callState2.getStatus() == CallStatus.FAILED) {
                conversationKey = conversation;
            }
        }
        if (this.inForeground && conversationKey != null) {
            this.endedCall = conversationKey;
            this.currentCall = conversationKey;
            this.syncRepository.present(conversationKey, CallNotificationMode.ENDED, true, false);
            return;
        }
        CallOrigin callOrigin = this.currentOrigin;
        // Uses the new state's conversation if it has one. Otherwise it uses a key derived from
        // the origin and the call id. With no origin, or no call id, the result is null.
        ConversationKey conversation2 = callState2.getConversation();
        if (conversation2 != null) {
            conversationKey = conversation2;
        } else if (callOrigin != null) {
            String callId = callState2.getCallId();
            ConversationKey value = null;
            if (callId != null) {
                Pair<String, ConversationKey> cached = this.pendingCall;
                if (cached != null && Intrinsics.areEqual(cached.getFirst(), callId)) {
                    value = cached.getSecond();
                }
                if (value == null) {
                    // Stand-in conversation for a call that has none yet.
                    value = new ConversationKey(callOrigin, callId.hashCode() + Long.MIN_VALUE);
                    this.pendingCall = new Pair<>(callId, value);
                }
            }
            conversationKey = value;
        }
        // SILENT in the background, without a conversation, or after the call ends. INCOMING for a
        // ringing callee, but only while the ringtone option is on. OUTGOING for a ringing caller.
        // SILENT in every other case. For example, a ringing callee with the ringtone off gets
        // SILENT, so its notification is dismissed.
        CallNotificationMode callNotificationMode = (!this.inForeground || conversationKey == null || callState2.getEnded()) ? CallNotificationMode.SILENT : (callState2.getRole() == CallRole.CALLEE && Intrinsics.areEqual(callState2.getPhase(), "ringing") && this.callOptions.getRingtone()) ? CallNotificationMode.INCOMING : (callState2.getRole() == CallRole.CALLER && Intrinsics.areEqual(callState2.getPhase(), "ringing")) ? CallNotificationMode.OUTGOING : CallNotificationMode.SILENT;
        ConversationKey conversationKey2 = this.currentCall;
        if (callNotificationMode == CallNotificationMode.SILENT) {
            if (conversationKey2 != null) {
                this.syncRepository.dismiss(conversationKey2);
            }
            this.currentCall = null;
            return;
        }
        if (conversationKey != null) {
            this.currentCall = conversationKey;
            // Only incoming notifications follow the vibrate and sound options; outgoing ones pass
            // true and false in those two positions.
            if (callNotificationMode == CallNotificationMode.INCOMING) {
                this.syncRepository.present(conversationKey, callNotificationMode, this.callOptions.getVibrate(), this.callOptions.getSound());
                return;
            } else {
                this.syncRepository.present(conversationKey, callNotificationMode, true, false);
                return;
            }
        }
        // Never reached: every non-SILENT mode above requires a non-null conversation.
        throw new IllegalStateException("Required value was null.".toString());
    }
}
