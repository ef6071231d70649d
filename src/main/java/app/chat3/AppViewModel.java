/*
 * The app's view model. AppViewModelFactory hands it the collaborators that it assembles, in the
 * order of the constructor's parameters. It keeps the connection state and the session that
 * SessionEvents belong to: each event is handled by a SessionConflictHandler launched in the
 * view model's scope with the id of the session that was active when it arrived. It also keeps
 * the account's friends, read again by refresh, the notices shown to the user, the outcome of
 * the last friend request, the chat input's mentions and when the user last typed. The open
 * conversation's messages come in as chat actions through an ActionGate made for the session that
 * is active: a new session gets a new gate, and the old one refuses what is still on its way.
 * Logging in records the account and the server's start time of its session. It keeps the loaded
 * members of groups by index and the requests to join them, and launches tasks, showing that it is
 * busy while one that asked for it runs. Group invites on their way are kept by key, so that the
 * same one is not sent twice; a new home list starts a new sync epoch. Decoded thumbnails are
 * kept by file path. The chat input keeps its draft, and the wallet screen the order it is
 * filling in.
 */
package app.chat3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.FeatureAccount;
import app.camera.CameraCallback;
import app.chat2.ChatApi;
import app.chat2.ContactApi;
import app.chat2.PageLoader;
import app.chat2.SessionEvent;
import app.group.CallRepository;
import app.group.PageInfo;
import app.group.PlatformBridge;
import app.group.SessionStore;
import app.group.TokenStore;
import app.home.HomeNavigationStore;
import app.home.HomeState;
import app.lambda.ContextFlagFunction;
import app.lambda.CounterFunction;
import app.lambda.KeyedConsumer;
import app.lambda.SessionFunction;
import app.local.LocalDirectory;
import app.media.MediaStore;
import app.media.MentionInputState;
import app.peer.PeerTracker;
import app.reference.ReferenceLambda;
import app.store.MessageStore;
import app.message.ChatRepository;
import app.ratelimit.RateLimiter;
import app.support.SupportFunction;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppViewModel extends ViewModel {
    public final ChatApi api;
    public final PageLoader pageLoader;
    public final CallRepository callRepository;
    public final TokenStore tokenStore;
    public final SessionFunction sessionFunction;
    public final String callEnvironmentId;
    public final Function3 voiceServiceFactory;
    public final PlatformBridge platformBridge;
    public final CameraSwitchOutcome cameraSwitchOutcome;
    public final CacheCleanupJob cacheCleanupJob;
    public final CounterFunction counterFunction;
    public final ChatRepository chatRepository;
    public final KeyedConsumer pageLoaderConsumer;
    public final SupportFunction supportFunction;
    public final ContactApi contactApi;
    public final ContextFlagFunction contextFlagFunction;
    public final HomeNavigationStore navigationStore;
    public final Function4 historyFactory;
    public final ModuleFactory moduleFactory;
    public final SessionFactory sessionFactory;
    public final SessionFactory connectionFactory;
    public final File supportMediaOutbox;
    public final ContactApi contactApi2;
    public final SessionProvider sessionProvider;
    public final MediaStore mediaStore;
    public final SessionStore sessionStore;
    public final LocalDirectory localDirectory;
    public final Function1 callHandler;
    public final CameraCallback cameraCallback;

    public final MutableStateFlow connectionState = StateFlowKt.MutableStateFlow(ConnectionState.UNAVAILABLE);
    public final MutableStateFlow notice = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow friends = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow friendRequestNotice = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow friendRequestError = StateFlowKt.MutableStateFlow(null);
    public Job refreshJob;
    public final MentionInputState mentionState = new MentionInputState();
    public final MutableStateFlow lastTypedAt = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow messages = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow olderHistory = StateFlowKt.MutableStateFlow(null);
    public final MessageStore messageStore = new MessageStore();
    public ActionGate gate;
    public final HomeState home = new HomeState();
    public final MutableStateFlow scrollAnchor = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow groupMembers = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow joinRequests = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow busy = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow currentUserId = StateFlowKt.MutableStateFlow(null);
    public final Set pendingInviteKeys = ConcurrentHashMap.newKeySet();
    public volatile long syncEpoch;
    public final MutableStateFlow thumbnails = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow draft = StateFlowKt.MutableStateFlow(null);
    public Object walletOrder;
    public final MutableStateFlow walletOrderState = StateFlowKt.MutableStateFlow(null);
    public final PeerTracker peerTracker = new PeerTracker(CurrentTimeMillisFunction.INSTANCE);
    public volatile FeatureAccount account;
    public volatile long loginTime;
    // At most three sign-ins elsewhere within a minute reset the session; later ones only notify.
    public final RateLimiter loginConflictLimiter = new RateLimiter(3, 60000L, CurrentTimeMillisFunction.INSTANCE);
    public volatile long activeSessionId;
    public volatile boolean sessionClosed;
    public volatile Long latestTimestamp;
    public boolean keepCache;
    public boolean signedOut;
    public boolean loggedInElsewhere;

    public AppViewModel(ChatApi config, PageLoader pageLoader, CallRepository callRepository, TokenStore tokenStore, SessionFunction sessionFunction, String callEnvironmentId, Function3 voiceServiceFactory, PlatformBridge platformBridge, CameraSwitchOutcome cameraSwitchOutcome, CacheCleanupJob cacheCleanupJob, CounterFunction counterFunction, ChatRepository chatRepository, KeyedConsumer pageLoaderConsumer, SupportFunction supportFunction, ContactApi contactApi, ContextFlagFunction contextFlagFunction, HomeNavigationStore navigationStore, Function4 historyFactory, ModuleFactory moduleFactory, SessionFactory sessionFactory, SessionFactory connectionFactory, File supportMediaOutbox, ContactApi contactApi2, SessionProvider sessionProvider, MediaStore mediaStore, SessionStore sessionStore, LocalDirectory localDirectory, Function1 callHandler, CameraCallback cameraCallback) {
        this.api = config;
        this.pageLoader = pageLoader;
        this.callRepository = callRepository;
        this.tokenStore = tokenStore;
        this.sessionFunction = sessionFunction;
        this.callEnvironmentId = callEnvironmentId;
        this.voiceServiceFactory = voiceServiceFactory;
        this.platformBridge = platformBridge;
        this.cameraSwitchOutcome = cameraSwitchOutcome;
        this.cacheCleanupJob = cacheCleanupJob;
        this.counterFunction = counterFunction;
        this.chatRepository = chatRepository;
        this.pageLoaderConsumer = pageLoaderConsumer;
        this.supportFunction = supportFunction;
        this.contactApi = contactApi;
        this.contextFlagFunction = contextFlagFunction;
        this.navigationStore = navigationStore;
        this.historyFactory = historyFactory;
        this.moduleFactory = moduleFactory;
        this.sessionFactory = sessionFactory;
        this.connectionFactory = connectionFactory;
        this.supportMediaOutbox = supportMediaOutbox;
        this.contactApi2 = contactApi2;
        this.sessionProvider = sessionProvider;
        this.mediaStore = mediaStore;
        this.sessionStore = sessionStore;
        this.localDirectory = localDirectory;
        this.callHandler = callHandler;
        this.cameraCallback = cameraCallback;
    }

    /**
     * Launches task in the view model's scope; with showBusy, busy is true until it ends. Bit 0 of
     * mask marks showBusy as left out, which means false.
     */
    public static Job launchTask(AppViewModel viewModel, boolean showBusy, Function2 task, int mask) {
        boolean busy = (mask & 1) == 0 && showBusy;
        if (busy) {
            viewModel.busy.setValue(true);
        }
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        if (busy) {
            job.invokeOnCompletion(cause -> {
                viewModel.busy.setValue(false);
                return kotlin.Unit.INSTANCE;
            });
        }
        return job;
    }

    /** Handles a SessionEvent of the session that is active now. */
    public final Job onSessionEvent(SessionEvent event) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionConflictHandler(this.activeSessionId, this, event, null));
    }

    /**
     * Starts a new session: events still on their way for the old one are then ignored. keepCache,
     * signedOut and loggedInElsewhere say how the old one ended; each defaults to false, and bit i
     * of mask marks argument i as defaulted.
     */
    public static void resetSession(AppViewModel viewModel, boolean keepCache, boolean signedOut, boolean loggedInElsewhere, int mask) {
        viewModel.keepCache = (mask & 1) == 0 && keepCache;
        viewModel.signedOut = (mask & 2) == 0 && signedOut;
        viewModel.loggedInElsewhere = (mask & 4) == 0 && loggedInElsewhere;
        viewModel.activeSessionId++;
    }

    /**
     * Reads the account's friends again. A refresh already on its way is kept unless force is
     * set, which starts over.
     */
    public final void refresh(boolean force) {
        FriendsRefresh.refresh(this, force);
    }

    /** The gate of the session that is active now, made when the session has none yet. */
    public final synchronized ActionGate chatGate() {
        if (gate == null || gate.expectedVersion != activeSessionId) {
            if (gate != null) {
                gate.consumerJob.cancel(null);
            }
            gate = new ActionGate(ViewModelKt.getViewModelScope(this), activeSessionId, new SessionVersion(this), 64, new ReferenceLambda(1, this, AppViewModel.class, "onActionRejected", "onActionRejected(Ljava/lang/Object;)V", 0, 29), new ChatReducer(this), new ChatDropHandler(this), new ChatFailureHandler(this));
        }
        return gate;
    }

    /** Whether a logged-in session is connected. */
    public final boolean isReady() {
        return account != null && !signedOut && connectionState.getValue() == ConnectionState.CONNECTED;
    }

    public final void login() {
        AccountSession.login(this);
    }

    public final void openConversation(String conversationId) {
        ChatMessages.openConversation(this, conversationId);
    }

    public final void loadOlderHistory() {
        ChatMessages.loadOlderHistory(this);
    }

    public final void sendMessage(PageInfo page, String text) {
        ChatMessages.sendMessage(this, page, text);
    }

    public final void refreshPreservingScroll(String conversationId, String anchorId) {
        ChatMessages.refreshPreservingScroll(this, conversationId, anchorId);
    }

    public final void refreshHome() {
        ChatMessages.refreshHome(this);
    }

    public final void syncMessages(String conversationId) {
        ChatMessages.syncMessages(this, conversationId);
    }

    public final void recall(String messageId) {
        ChatMessages.recall(this, messageId);
    }

    public final void onActionRejected(Object action) {
        ChatMessages.onActionRejected(action);
    }

    /** Empties the chat input's mentions: none mentioned, the picker closed, the cursor left alone. */
    public final void resetInput() {
        mentionState.mentionAll.setValue(false);
        mentionState.mentionedMembers.setValue(CollectionsKt.emptyList());
        mentionState.showMemberPicker.setValue(false);
        mentionState.setSelection(null);
        mentionState.mentionAnchor = -1;
    }

    public final MentionInputState getMentionState() {
        return mentionState;
    }

    /** Notes that the user typed in the chat input just now. */
    public final void onTextChanged() {
        lastTypedAt.setValue(System.currentTimeMillis());
    }

    /** Shows the error's message, or a general one when it has none. */
    public final void showError(Throwable error) {
        String message = error.getMessage();
        showNotice(message == null || message.isBlank() ? "操作失败，请重试" : message);
    }

    /** Shows a short notice to the user. */
    public final void showNotice(String text) {
        this.notice.setValue(text);
    }
}
