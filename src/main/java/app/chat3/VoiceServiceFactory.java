/*
 * Assembles the call and voice services for one coroutine scope, voice client and error reporter.
 * invoke requires accountDetails to be non-null, then builds the sync and conversation
 * repositories and a CallManager from context-backed helpers. It opens the message reliability
 * database and exposes its DAO through a ServiceWrapper. All of these go into a
 * CallSessionFactory, and the result is a VoiceServices bundle. Each invoke creates new instances
 * of everything it builds. Only context, parent, signalingActive and callState are shared
 * between calls.
 */
package app.chat3;

import android.content.Context;
import android.os.Build;

import app.call.CallManager;
import app.call.CallSupport;
import app.chat.ui.ActionLambda;
import app.chat.ui.BoundLambda;
import app.chat.ui.CallbackLambda;
import app.chat.ui.ContextLambda;
import app.common.TaggedFunction;
import app.core.wrapper.ServiceWrapper;
import app.device.DeviceMonitor;
import app.group.AccountDetails;
import app.group.CallState;
import app.group.ConversationRepository;
import app.group.VoiceClient;
import app.media.DatabaseProvider;
import app.platform.ContextAction;
import app.sync.SyncRepository;

import com.xindatong.android.data.message.MessageReliabilityDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class VoiceServiceFactory implements Function3 {
	public final Context context;
	public final AccountDetails accountDetails;
	public final AppViewModelFactory parent;
	public final AtomicBoolean signalingActive;
	public final CallState callState;

	public VoiceServiceFactory(final Context context, final AccountDetails accountDetails, final AppViewModelFactory parent,
	                           final AtomicBoolean signalingActive, final CallState callState) {
		this.context = context;
		this.accountDetails = accountDetails;
		this.parent = parent;
		this.signalingActive = signalingActive;
		this.callState = callState;
	}

	@Override
	public final Object invoke(final Object p0, final Object p1, final Object p2) {
		final CoroutineScope scope = (CoroutineScope)p0;
		final VoiceClient voice = (VoiceClient)p1;
		final Function1 failure = (Function1)p2;
		Intrinsics.checkNotNullParameter(scope, "scope");
		Intrinsics.checkNotNullParameter(voice, "voice");
		Intrinsics.checkNotNullParameter(failure, "reportError");
		final AccountDetails nonNull;
		// The null check on accountDetails comes after the argument checks. A missing account
		// therefore throws IllegalArgumentException only once the three arguments have been
		// accepted.
		if ((nonNull = this.accountDetails) == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}
		final ConversationRepository conversationRepository = new ConversationRepository(this.context, nonNull);
		final SyncRepository syncRepository = new SyncRepository(this.context);
		final CallSupport callSupport = new CallSupport(this.context);
		final DeviceMonitor deviceMonitor = new DeviceMonitor(this.context, false);
		// The flag is true below API level 31. For example, SDK 30 gives true and SDK 33 gives
		// false.
		final boolean legacySdk = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
		final ContextLambda contextLambda = new ContextLambda(this.context, 2);
		final CallbackLambda errorCallback = new CallbackLambda(2, failure);
		final ActionLambda supportAction = new ActionLambda(14, callSupport);
		final ContextAction contextAction = new ContextAction(this.context, 2);
		final CallManager callManager = new CallManager(contextLambda, deviceMonitor, syncRepository, errorCallback, supportAction, contextAction, legacySdk);
		// The database is opened by the file name "message-reliability.db" on every invoke.
		final MessageReliabilityDatabase databaseProvider = DatabaseProvider.open(this.context, "message-reliability.db");
		final ServiceWrapper messageCache = new ServiceWrapper();
		// The DAO is set through the wrapped field after construction, not passed to a
		// constructor.
		messageCache.wrapped = databaseProvider.reliabilityDao();
		final CallSessionFactory callSessionFactory = new CallSessionFactory(this.parent, messageCache, conversationRepository, callManager, scope, failure, voice, this.signalingActive, this.callState);
		final TaggedFunction next = new TaggedFunction(11, callSessionFactory);
		// The same TaggedFunction goes both into VoiceServices and into the kind-0
		// ReportingLambda. That lambda passes it on to each CallStateTask as the session factory.
		return new VoiceServices(next, callManager, conversationRepository, new ReportingLambda(next, syncRepository, conversationRepository, messageCache, 0), new BoundLambda(syncRepository, 27, conversationRepository));
	}
}
