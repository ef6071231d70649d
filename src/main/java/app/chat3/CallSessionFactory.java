/*
 * Builds a ConversationViewModel for one call from a CallOrigin and a signaling flag. invoke looks
 * up a per-account ChatApi client through the shared chatApi of the factory, using the origin's
 * account id. It passes the lookup result through throwOnFailure before casting it. It rejects a
 * client already bound to another account. The voice client gets a new ServiceWrapper for each
 * session. The signalingActive flag and callState go into a BoundLambda guard. Every session built
 * by one factory therefore reads and writes the same AtomicBoolean instance, while the
 * repositories, reliability gate, scope and error reporter are passed through as they are.
 */
package app.chat3;

import app.call.CallManager;
import app.chat.ui.BoundLambda;
import app.chat2.ChatApi;
import app.core.wrapper.ServiceWrapper;
import app.group.CallState;
import app.group.ConversationRepository;
import app.group.VoiceClient;
import app.voice.CallAccount;
import app.call.model.CallOrigin;
import app.voice.ConversationViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CallSessionFactory implements Function2 {
    public final AppViewModelFactory factory;
    public final ServiceWrapper messageCache;
    public final ConversationRepository conversationRepository;
    public final CallManager reliabilityGate;
    public final CoroutineScope scope;
    public final Function1 reportError;
    public final VoiceClient voice;
    public final AtomicBoolean signalingActive;
    public final CallState callState;

    public CallSessionFactory(
            final AppViewModelFactory factory,
            final ServiceWrapper messageCache,
            final ConversationRepository conversationRepository,
            final CallManager reliabilityGate,
            final CoroutineScope scope,
            final Function1 reportError,
            final VoiceClient voice,
            final AtomicBoolean signalingActive,
            final CallState callState
    ) {
        this.factory = factory;
        this.messageCache = messageCache;
        this.conversationRepository = conversationRepository;
        this.reliabilityGate = reliabilityGate;
        this.scope = scope;
        this.reportError = reportError;
        this.voice = voice;
        this.signalingActive = signalingActive;
        this.callState = callState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final CallOrigin origin = (CallOrigin) p0;
        final boolean signalingEnabled = (Boolean) p1;
        Intrinsics.checkNotNullParameter(origin, "origin");
        final ChatApi client = this.factory.chatApi;
        Intrinsics.checkNotNullParameter(client, "client");
        final CallAccount account = origin.account;
        final Object result = client.clientFor(account.id);
        AppComposables.throwIfFailure(result);
        final ChatApi model = (ChatApi) result;
        // The per-account client must not be bound to a different account than the call's origin
        if (model.boundAccount() != null && !Intrinsics.areEqual(model.boundAccount(), account.id)) {
            throw new IllegalArgumentException("call signaling must remain bound to the originating account".toString());
        }
        final ServiceWrapper voiceWrapper = new ServiceWrapper(this.voice);
        // The guard wraps the same AtomicBoolean instance this factory received, so flipping it
        // elsewhere is seen by every session built here.
        final BoundLambda signalingGuard = new BoundLambda(this.signalingActive, 28, this.callState);
        return new ConversationViewModel(origin, model, this.messageCache, this.conversationRepository, this.reliabilityGate, voiceWrapper, this.scope, signalingEnabled, signalingGuard, this.reportError);
    }
}
