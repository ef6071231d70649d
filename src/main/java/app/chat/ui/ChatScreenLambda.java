/*
 * Dispatches on an integer kind to one of seven bodies that share seven untyped slots filled by
 * the constructors. Kinds 0 and 3 pass a newly built observer to an androidx.lifecycle object and
 * return an object holding both. Kind 1 opens the reliability database and assembles the chat
 * service graph. Kinds 2 and 6 pass headers and rows to an x.g_2 list scope, and kinds 4 and 5 act
 * on permission results. Each constructor writes its arguments to slots in its own order, and c
 * casts each slot back to the type its kind expects, so a wrongly placed argument fails only when
 * c runs.
 */
package app.chat.ui;

import android.content.Context;

import calls.CallControllerState;
import app.chat3.AppViewModelFactory;
import chat.CacheSweepRunner;
import chat.ChatServices;
import components.GroupHeaderContent;
import components.ItemTypeLambda;
import conversation.ConversationView;
import groups.GroupComparatorKey;
import groups.GroupDateFormats;
import groups.GroupSection;
import groups.GroupSectionLabels;
import groups.ItemListContent;
import groups.SectionItemsContent;
import keys.IndexKeyFunction;
import location.EmptyStateItems;
import location.ItemKeyFunction;
import location.LocationHelper;
import location.LocationItemContent;
import location.LocationState;
import media.CacheRequest;
import media.SendCallback;
import app.group.Announcement;
import app.group.CacheDirectory;
import messages.ChatDependency;
import app.group.ChatListRepository;
import messages.FriendRequest;
import app.group.GroupDetails;
import messages.GroupStore;
import messages.MediaStoreFactory;
import messages.MessageDownloader;
import messages.PendingUploadQueue;
import messages.PendingVoiceStore;
import observers.CallLifecycleObserver;
import permissions.CallSession;
import permissions.PendingPermission;
import permissions.PermissionDecision;
import permissions.PermissionGate;
import permissions.PermissionStep;
import playback.PlaybackController;
import providers.ContextProvider;
import storage.DatabaseFactory;
import app.chat2.GroupLoader;

import com.xindatong.android.data.message.MessageReliabilityDatabase;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared body of several lambdas; {@code kind} selects which one runs.
 */
public final class ChatScreenLambda implements h6.c_2 {
    /**
     * Selects the branch in c. Kinds 3, 5 and 6 are set by their own constructors, and any other
     * value comes from the eight-argument constructor. Any value without its own case, including
     * 6, runs the default branch.
     */
    public final int kind;

    /**
     * The meaning of first through seventh depends on kind. Each constructor fills them in a
     * different order, so a parameter's position does not tell which slot it lands in.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    /**
     * Kind 5 layout: first holds the boolean gate checked before grants are read, second the value
     * passed on as y6.e_2, fourth the Context, and sixth the holder that receives the denial
     * message. Third, fifth and seventh go to ConversationView.onLocationGranted.
     */
    public ChatScreenLambda(
            T.Y_2 awaitingLocation,
            T.Y_2 route,
            T.Y_2 accounts,
            T.Y_2 popupMessage,
            T.Y_2 activeProfile,
            Context context,
            y6.e_2 coroutineScope
    ) {
        this.kind = 5;
        this.first = awaitingLocation;
        this.second = coroutineScope;
        this.third = route;
        this.fourth = context;
        this.fifth = accounts;
        this.sixth = popupMessage;
        this.seventh = activeProfile;
    }

    /**
     * Kind 6 layout for the default branch: sixth must hold a value whose getValue returns a
     * LocationState, and fourth the LocationHelper. The other five slots are forwarded to
     * LocationItemContent in the order first, third, second, fifth, seventh.
     */
    public ChatScreenLambda(
            T.Y_2 announcements,
            LocationHelper locationHelper,
            T.Y_2 conversation,
            T.Y_2 sendGroupEditor,
            T.Y_2 gapStart,
            T.Y_2 switchAccount,
            T.Y_2 nicknameDraft
    ) {
        this.kind = 6;
        this.sixth = announcements;
        this.fourth = locationHelper;
        this.first = conversation;
        this.third = sendGroupEditor;
        this.second = gapStart;
        this.fifth = switchAccount;
        this.seventh = nicknameDraft;
    }

    /**
     * Kind 3 layout: first, third and second feed CallSessionEvent in that order, together with
     * fifth and sixth, and seventh goes to CallLifecycleObserver. This constructor puts sendQueue
     * in first and actionCallback in second, the reverse of the eight-argument constructor.
     */
    public ChatScreenLambda(
            androidx.lifecycle.v_2 lifecycle,
            T.Y_2 sendQueue,
            T.Y_2 recordingHandle,
            T.Y_2 actionCallback,
            T.d0_2 showSendChoice,
            T.Y_2 activeProfile,
            CallControllerState callControllerState
    ) {
        this.kind = 3;
        this.fourth = lifecycle;
        this.first = sendQueue;
        this.third = recordingHandle;
        this.second = actionCallback;
        this.fifth = showSendChoice;
        this.sixth = activeProfile;
        this.seventh = callControllerState;
    }

    /**
     * Generic layout for kinds without a dedicated constructor (0, 1, 2, 4). Here recordingHandle
     * goes to first and sendQueue to second, so callers must order arguments by the slots the
     * chosen kind reads, not by these parameter names.
     */
    public ChatScreenLambda(
            Object lifecycle,
            Object sendQueue,
            Object recordingHandle,
            Object actionCallback,
            Object showSendChoice,
            Object activeProfile,
            Object callControllerState,
            int kind
    ) {
        this.kind = kind;
        this.fourth = lifecycle;
        this.second = sendQueue;
        this.first = recordingHandle;
        this.third = actionCallback;
        this.fifth = showSendChoice;
        this.sixth = activeProfile;
        this.seventh = callControllerState;
    }


    @Override
    public final Object c(Object input) {
        // Cases 2, 4, 5 and the default return this value. Cases 0, 1 and 3 return the object they
        // construct instead.
        T5.A_2 result = T5.A_2.a;
        // The slots are copied to locals whose names carry no meaning for any branch; each case
        // casts them to whatever its constructor stored.
        Object sendErrorActionAsSource = this.fifth;
        Object sendErrorActionAsSource2 = this.second;
        Object sendErrorActionAsSource3 = this.third;
        Object sendErrorActionAsSource4 = this.first;
        Object car = this.fourth;
        Object cdr = this.seventh;
        Object cadr = this.sixth;
        switch (this.kind) {
            case 0: {
                i6.k_2.e((T.G_2) input, "$this$DisposableEffect");
                T.Y_2 mutableState = (T.Y_2) (T.W0_2) cadr;
                T.Y_2 mutableState2 = (T.Y_2) (T.W0_2) cdr;
                t6.E_2 coroutineScope = (t6.E_2) sendErrorActionAsSource2;
                T.Y_2 mutableState3 = (T.Y_2) sendErrorActionAsSource4;
                T.Y_2 mutableState4 = (T.Y_2) sendErrorActionAsSource3;
                FriendRequest build = (FriendRequest) sendErrorActionAsSource;
                // The observer gets the scope from second, holders from first, third, sixth and
                // seventh, and the FriendRequest from fifth. Fourth must be the androidx.lifecycle
                // object it is handed to.
                ChatLifecycleObserver chatLifecycleObserver = new ChatLifecycleObserver(coroutineScope, mutableState3, mutableState4, build, mutableState, mutableState2);
                androidx.lifecycle.t_2 callWaitingOptions = (androidx.lifecycle.t_2) car;
                callWaitingOptions.d().a(chatLifecycleObserver);
                // The returned SwitchFailure receives the same owner and the same observer
                // instance that was just passed to d().a.
                return new SwitchFailure(callWaitingOptions, chatLifecycleObserver, 0);
            }
            case 1: {
                t6.E_2 onCallWaitingOptions = (t6.E_2) input;
                i6.k_2.e(onCallWaitingOptions, "scope");
                C6.d_2 lock = CacheRequest.LOCK;
                Context context = (Context) car;
                // Media and download staging live under getCacheDir, which Android may clear when
                // storage runs low. The outbox and pending voice recordings below live under
                // getNoBackupFilesDir, which is not cleared that way and is excluded from backup.
                File mediaCacheDir = new File(context.getCacheDir(), "message-media");
                // Each run of kind 1 calls DatabaseFactory.open again and builds a fresh set of
                // stores; nothing here reuses an earlier graph.
                MessageReliabilityDatabase localDatabase = DatabaseFactory.open(context, "message-reliability.db");
                CacheRequest mediaCacheStore = new CacheRequest(localDatabase, mediaCacheDir, onCallWaitingOptions);
                AtomicLong session = (AtomicLong) cdr;
                AtomicBoolean online = (AtomicBoolean) sendErrorActionAsSource3;
                GroupStore groupStore = (GroupStore) sendErrorActionAsSource4;
                AppViewModelFactory factory = (AppViewModelFactory) sendErrorActionAsSource2;
                // OutboxCallback and the GroupLoader below share this same AtomicBoolean instance,
                // while the AtomicLong from seventh is given only to the callback.
                OutboxCallback outboxCallback = new OutboxCallback(online, groupStore, factory, session, 8);
                // This one SendCallback is handed both to ChatListRepository and to
                // MessageDownloader, so both share the same media cache store and outbox callback.
                SendCallback groupStore2 = new SendCallback(mediaCacheStore, outboxCallback);
                Object shared = ChatListRepository.SHARED;
                // GroupLoader receives the AtomicBoolean wrapped in a FunctionReferenceAdapter
                // naming its get method, not a boolean value copied now.
                ChatListRepository chatApi = new ChatListRepository(
                        groupStore2,
                        new GroupLoader(factory.chatApi, factory.pageLoader, groupStore, new FunctionReferenceAdapter(0, online, AtomicBoolean.class, "get", "get()Z", 0, 11)),
                        new File(context.getNoBackupFilesDir(), "message-outbox"),
                        onCallWaitingOptions
                );
                PendingUploadQueue pendingUploadQueue = new PendingUploadQueue(
                        new MessageDownloader(
                                factory.chatApi,
                                groupStore2,
                                new File(context.getCacheDir(), "message-download-staging"),
                                (h6.f_2) sendErrorActionAsSource
                        ),
                        new ContextProvider(context, 7)
                );
                File pendingVoiceDir = new File(context.getNoBackupFilesDir(), "pending-voice-recordings");
                PendingVoiceStore pendingVoiceStore = new PendingVoiceStore(context);
                ChatDependency chatDependency = (ChatDependency) cadr;
                // Sixth must be non-null. When it is null, kind 1 throws IllegalArgumentException
                // after the database, stores and repository above have already been created, and
                // no ChatServices is returned.
                if (chatDependency == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Object outboxCallback2 = new CacheDirectory(
                        onCallWaitingOptions,
                        pendingVoiceDir,
                        pendingVoiceStore,
                        new PlaybackController(context, chatDependency),
                        new MediaStoreFactory(context, 1),
                        pendingUploadQueue,
                        new FactoryProvider(13, factory)
                );
                // The CacheSweepRunner is passed to t6.G_2.A with the same scope given to
                // CacheRequest, ChatListRepository and CacheDirectory, before the services are
                // returned.
                t6.G_2.A(onCallWaitingOptions, null, null, new CacheSweepRunner((CacheDirectory) outboxCallback2, null), 3);
                return new ChatServices(chatApi, (CacheDirectory) outboxCallback2, pendingUploadQueue, mediaCacheStore);
            }
            case 2: {
                x.g_2 onCallWaitingOptions = (x.g_2) input;
                i6.k_2.e(onCallWaitingOptions, "$this$LazyColumn");
                DateTimeFormatter dateTimeFormatter = GroupDateFormats.FORMATTER;
                List list = (List) car;
                i6.k_2.e(list, "items");
                Iterator it = list.iterator();
                Object pinnedCandidate;
                // The first announcement that is pinned and whose id fails q6.n_2.G becomes the
                // pinned item, and later pinned ones stay in the main list. It is null when none
                // matches.
                while (true) {
                    if (!it.hasNext()) {
                        pinnedCandidate = null;
                        break;
                    }
                    pinnedCandidate = it.next();
                    Announcement announcement = (Announcement) pinnedCandidate;
                    if (announcement.pinned && !q6.n_2.G(announcement.id)) {
                        break;
                    }
                }
                Announcement announcement2 = (Announcement) pinnedCandidate;
                List mutableList = new ArrayList();
                // Removal compares by reference, so only that one instance is dropped and the
                // pinned item never appears twice. With no pinned item, every announcement is
                // kept.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((Announcement) next) != announcement2) {
                        mutableList.add(next);
                    }
                }
                // Only the remainder goes to U5.n_2.m1, but the anchor candidate below is picked
                // from the whole list, so the pinned item can still become the anchor.
                List sortedWith = U5.n_2.m1(mutableList, new F0.J(new GroupComparatorKey(1), 11));
                List mutableList2 = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (!q6.n_2.G(((Announcement) next2).id)) {
                        mutableList2.add(next2);
                    }
                }
                // Only announcements whose id fails q6.n_2.G are candidates. The result may be
                // null, which the fallback below handles.
                Announcement announcement3 = (Announcement) U5.n_2.e1(mutableList2, new F0.J(new GroupComparatorKey(0), 10));
                GroupDetails groupDetails = (GroupDetails) sendErrorActionAsSource2;
                Announcement announcement4 = groupDetails != null ? groupDetails.latestAnnouncement : null;
                String str = announcement4 != null ? announcement4.id : null;
                // The group's latest announcement is the anchor only while it is still in the list.
                if (str != null) {
                    boolean listed = false;
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        if (i6.k_2.a(((Announcement) it4.next()).id, str)) {
                            listed = true;
                            break;
                        }
                    }
                    if (!listed) {
                        str = null;
                    }
                }
                // Example: list ids A, B, C and group latest id D. D is not listed, so str is
                // reset to null and then takes the id chosen by e1 among A, B and C. With no group
                // details and no candidate, the anchor stays null.
                if (str == null) {
                    if (announcement3 != null) {
                        str = announcement3.id;
                    } else {
                        str = null;
                    }
                }
                GroupSection groupSection = new GroupSection(announcement2, sortedWith, str);
                // One content object carries the group details, the section and the callbacks from
                // first, third, fifth, sixth and seventh. It is shared by the pinned row and every
                // row of the main section.
                GroupHeaderContent groupHeaderContent = new GroupHeaderContent(groupDetails, groupSection, (h6.c_2) sendErrorActionAsSource4, (h6.c_2) sendErrorActionAsSource3, (h6.c_2) sendErrorActionAsSource, (h6.c_2) cadr, (h6.c_2) cdr, 2);
                b0.a_2 composableLambda = new b0.a_2(groupHeaderContent, true, 480141534);
                // An empty list emits nothing, since there is no pinned item and the remainder is
                // empty. Headers use the fixed keys section-pinned and section-all; the pinned row
                // is keyed by its announcement id.
                if (announcement2 != null) {
                    x.g_2.o(onCallWaitingOptions, "section-pinned", GroupSectionLabels.PINNED_HEADER, 2);
                    b0.a_2 pinnedContent = new b0.a_2(new PinnedItemContent(composableLambda, 14, announcement2), true, -291986721);
                    x.g_2.o(onCallWaitingOptions, announcement2.id, pinnedContent, 2);
                }
                if (!sortedWith.isEmpty()) {
                    x.g_2.o(onCallWaitingOptions, "section-all", GroupSectionLabels.ALL_HEADER, 2);
                    IndexKeyFunction indexKeyFunction = new IndexKeyFunction(2);
                    int size = sortedWith.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(24, indexKeyFunction, sortedWith);
                    ItemTypeLambda itemTypeLambda = new ItemTypeLambda(3, sortedWith);
                    SectionItemsContent sectionItemsContent = new SectionItemsContent(sortedWith, composableLambda, 0);
                    // Count, key, type and content all read the same sortedWith list, so they
                    // describe the same rows.
                    onCallWaitingOptions.p(size, itemKeyLambda, itemTypeLambda, new b0.a_2(sectionItemsContent, true, -632812321));
                }
                return result;
            }
            case 3: {
                i6.k_2.e((T.G_2) input, "$this$DisposableEffect");
                // The observer below receives this same event instance that is passed to
                // lifecycle.a, plus seventh and third.
                CallSessionEvent callSessionEvent = new CallSessionEvent(
                        (T.Y_2) sendErrorActionAsSource4,
                        (T.Y_2) sendErrorActionAsSource3,
                        (T.Y_2) sendErrorActionAsSource2,
                        (T.d0_2) sendErrorActionAsSource,
                        (T.Y_2) cadr
                );
                androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) car;
                lifecycle.a(callSessionEvent);
                return new CallLifecycleObserver(lifecycle, callSessionEvent, (CallControllerState) seventh, (T.Y_2) sendErrorActionAsSource3, 1);
            }
            case 4: {
                boolean z = ((Boolean) input).booleanValue();
                T.Y_2 mutableState5 = (T.Y_2) sendErrorActionAsSource4;
                // The pending request is read and cleared before it is checked. One result
                // consumes it even when its type or session id differ from the CallSession in
                // fourth, and a later result then finds null and does nothing.
                PendingPermission pendingPermission = (PendingPermission) mutableState5.getValue();
                mutableState5.setValue(null);
                if (pendingPermission != null && i6.k_2.a(pendingPermission.type, ((CallSession) car).type) &&
                        i6.k_2.a(pendingPermission.sessionId, ((CallSession) car).id)) {
                    PermissionGate permissionGate = (PermissionGate) sendErrorActionAsSource2;
                    permissionGate.getClass();
                    // Example: input true sets ALLOWED and passes false to
                    // ConversationView.setDenied; input false sets DENIED and passes true. The
                    // picker opens only if step() then returns PICK.
                    permissionGate.decision = z ? PermissionDecision.ALLOWED : PermissionDecision.DENIED;
                    ConversationView.setDenied((T.Y_2) sendErrorActionAsSource3, !z);
                    if (permissionGate.step() == PermissionStep.PICK) {
                        ConversationView.openPicker(
                                (CallSession) car,
                                (h.i_2) sendErrorActionAsSource,
                                (Context) cadr,
                                (T.Y_2) seventh,
                                pendingPermission
                        );
                    }
                }
                break;
            }
            case 5: {
                Map sendErrorActionAsSource5 = (Map) input;
                i6.k_2.e(sendErrorActionAsSource5, "grants");
                T.Y_2 mutableState6 = (T.Y_2) sendErrorActionAsSource4;
                // Grants are ignored entirely unless first currently holds true, and first is not
                // changed here.
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    Boolean bool = Boolean.TRUE;
                    // A permission counts as granted only when its entry equals Boolean.TRUE; a
                    // missing key or false does not. Fine false with coarse true still takes the
                    // granted path. With neither granted, a fixed message goes into sixth and
                    // onLocationGranted is skipped.
                    if (!i6.k_2.a(sendErrorActionAsSource5.get("android.permission.ACCESS_FINE_LOCATION"), bool) && !i6.k_2.a(sendErrorActionAsSource5.get("android.permission.ACCESS_COARSE_LOCATION"), bool)) {
                        ((T.Y_2) cadr).setValue("未获得位置权限。你可以重试、前往系统设置授权，或取消返回聊天。");
                        break;
                    } else {
                        ConversationView.onLocationGranted(
                                mutableState6,
                                (T.Y_2) sendErrorActionAsSource3,
                                (T.Y_2) sendErrorActionAsSource,
                                (T.Y_2) cadr,
                                (T.Y_2) cdr,
                                (Context) car,
                                (y6.e_2) sendErrorActionAsSource2
                        );
                    }
                }
                break;
            }
            default: {
                x.g_2 lazyListScope = (x.g_2) input;
                i6.k_2.e(lazyListScope, "$this$LazyColumn");
                T.W0_2 state = (T.W0_2) cadr;
                // The empty item is added only when there are no items and loading is false. While
                // loading with no items, nothing is shown.
                if (((LocationState) state.getValue()).items.isEmpty() && !((LocationState) state.getValue()).loading) {
                    x.g_2.o(lazyListScope, null, EmptyStateItems.EMPTY_ITEM, 3);
                }
                // Items are read once into list2, so the count, key function, type function and
                // content all use the same list; an empty list gives a count of 0.
                List list2 = ((LocationState) state.getValue()).items;
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction(1);
                int size2 = list2.size();
                ItemListContent itemListContent = new ItemListContent(6, itemKeyFunction, list2);
                ItemTypeLambda itemTypeLambda2 = new ItemTypeLambda(14, list2);
                LocationItemContent locationItemContent = new LocationItemContent(
                        list2,
                        (LocationHelper) car,
                        (T.Y_2) state,
                        (T.Y_2) sendErrorActionAsSource4,
                        (T.Y_2) sendErrorActionAsSource3,
                        (T.Y_2) sendErrorActionAsSource2,
                        (T.Y_2) sendErrorActionAsSource,
                        (T.Y_2) cdr
                );
                lazyListScope.p(size2, itemListContent, itemTypeLambda2, new b0.a_2(locationItemContent, true, -632812321));
                break;
            }
        }
        return result;
    }

}
