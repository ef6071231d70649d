/*
 * A two-argument callback whose branch is fixed by kind at construction. Each branch casts the
 * four stored Objects to the types it needs, launches a coroutine task, and returns Unit without
 * waiting for it. Kind 0 reacts to a call signal state by launching a CallStateTask on a new scope
 * with its own job. Kinds 1 and 2 submit a contact or chat report with a reason and details. Any
 * other kind updates preferences with two boolean flags. Because the fields are typed Object, a
 * mismatch between kind and the stored objects only shows up as a ClassCastException at invoke.
 */
package app.chat3;

import app.chat.ChatService;
import app.chat.ContactService;
import app.chat.PreferenceService;
import app.common.TaggedFunction;
import app.core.wrapper.ServiceWrapper;
import app.group.ConversationRepository;
import app.group2.PreferenceUpdateTask;
import app.report.ChatReportTask;
import app.report.ContactReportTask;
import app.sync.SyncRepository;
import app.util.ContextFactory;
import app.call.model.CallOrigin;
import app.voice.CallSignalState;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ReportingLambda implements Function2 {
    public final int kind;
    public final Object stateHolder;
    public final Object repository;
    public final Object cache;
    public final Object contextScope;

    /**
     * The parameter order differs from the field order. For example, VoiceServiceFactory passes
     * (sessionFactory, syncRepository, conversationRepository, messageCache, 0). That gives
     * cache=TaggedFunction, repository=SyncRepository, contextScope=ConversationRepository and
     * stateHolder=ServiceWrapper, which is exactly what case 0 casts back.
     */
    public ReportingLambda(Object cache, Object repository, Object contextScope, Object stateHolder, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.repository = repository;
        this.contextScope = contextScope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object t, final Object y) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final CallOrigin origin = (CallOrigin) t;
                final CallSignalState state = (CallSignalState) y;
                Intrinsics.checkNotNullParameter(origin, "origin");
                Intrinsics.checkNotNullParameter(state, "state");
                // Every call creates a fresh job and builds a new scope from it. The same job is
                // also handed to CallStateTask, so each signal-state event runs under its own job.
                final CompletableJob job = JobKt.Job((Job) null);
                final CoroutineScope taskScope = CoroutineScopeKt.CoroutineScope(ContextFactory.plus(job, Dispatchers.getIO()));
                final ConversationRepository conversationRepository = (ConversationRepository) this.contextScope;
                final ServiceWrapper messageCache = (ServiceWrapper) this.stateHolder;
                final TaggedFunction sessionFactory = (TaggedFunction) this.cache;
                final SyncRepository syncRepository = (SyncRepository) this.repository;
                BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallStateTask(state, sessionFactory, origin, syncRepository, conversationRepository, job, messageCache, null));
                return Unit.INSTANCE;
            }
            // Java matches case labels regardless of their order, so this default runs only for
            // kinds other than 0, 1 and 2, even though it is written before them.
            default: {
                final boolean gift = (Boolean) t;
                final boolean type = (Boolean) y;
                final PreferenceUpdateTask next = new PreferenceUpdateTask(
                        (PreferenceService) this.repository,
                        (String) this.contextScope,
                        gift,
                        (String) this.stateHolder,
                        type,
                        null
                );
                BuildersKt.launch((CoroutineScope) this.cache, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, next);
                return Unit.INSTANCE;
            }
            case 1: {
                final String reason = (String) t;
                final String details = (String) y;
                // Only the reason is null-checked; details may be null and is passed on as given.
                Intrinsics.checkNotNullParameter(reason, "reason");
                final Pair payload = (Pair) this.contextScope;
                final MutableState state = (MutableState) this.stateHolder;
                final ContactReportTask next2 = new ContactReportTask(
                        (ContactService) this.repository,
                        payload,
                        reason,
                        details,
                        state,
                        null
                );
                BuildersKt.launch((CoroutineScope) this.cache, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, next2);
                return Unit.INSTANCE;
            }
            case 2: {
                final String reason2 = (String) t;
                final String details2 = (String) y;
                Intrinsics.checkNotNullParameter(reason2, "reason");
                final Pair payload2 = (Pair) this.contextScope;
                final MutableState state2 = (MutableState) this.stateHolder;
                final ChatReportTask next3 = new ChatReportTask(
                        (ChatService) this.repository,
                        payload2,
                        reason2,
                        details2,
                        state2,
                        null
                );
                BuildersKt.launch((CoroutineScope) this.cache, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, next3);
                return Unit.INSTANCE;
            }
        }
    }
}
