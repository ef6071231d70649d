/*
 * Makes sure image and video messages in the current list have a cached media file, fetching any
 * that are missing. The messages come from the state passed in; entries whose file is present are
 * left alone, stale entries are refreshed and removed, and a fetch coroutine is launched in the
 * caller's scope for each key not already pending.
 */
package app.chat.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CacheMediaCoroutine extends a6.SuspendLambda implements h6.e_2 {
    public Object L$0;
    public final T.W0_2 mediaState;
    public final app.chat.ui2.MediaCache cache;
    public final app.chat3.AppViewModel viewModel;

    public CacheMediaCoroutine(T.Y_2 messagesState, app.chat.ui2.MediaCache mediaCache, app.chat3.AppViewModel appViewModel, Y5.Continuation continuation) {
        super(2, continuation);
        this.mediaState = messagesState;
        this.cache = mediaCache;
        this.viewModel = appViewModel;
    }

    @Override // h6.e_2
    public final Object l(Object scope, Object completion) {
        t6.CoroutineScope coroutineScope = (t6.CoroutineScope) scope;
        // Builds a fresh coroutine through u, which keeps the caller's scope in L$0, then runs its
        // body right away; the body never suspends.
        CacheMediaCoroutine coroutine = (CacheMediaCoroutine) u((Y5.Continuation) completion, coroutineScope);
        T5.Unit unit = T5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Y5.Continuation u(Y5.Continuation continuation, Object value) {
        CacheMediaCoroutine coroutine = new CacheMediaCoroutine((T.Y_2) mediaState, cache, viewModel, continuation);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Z5.CoroutineSingletons coroutineSingletons = Z5.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.chat3.AppComposables.throwIfFailure(result);
        t6.CoroutineScope coroutineScope = (t6.CoroutineScope) this.L$0;
        Iterable messages = (List) this.mediaState.getValue();
        ArrayList mediaMessages = new ArrayList<>();
        for (Object item : messages) {
            app.group.Message candidate = (app.group.Message) item;
            // Only IMAGE or VIDEO messages with a media key are kept; for the list [IMAGE with key
            // "a", TEXT, VIDEO without key] just the first one remains.
            if (U5.H_2.c0(new app.group.MessageType[]{app.group.MessageType.IMAGE, app.group.MessageType.VIDEO}).contains(candidate.type) && candidate.mediaKey != null) {
                mediaMessages.add(item);
            }
        }
        for (app.group.Message message : (ArrayList<app.group.Message>) mediaMessages) {
            String mediaKey = message.mediaKey;
            if (mediaKey == null) {
                continue;
            } else {
                app.chat.ui2.MediaCache mediaCache = this.cache;
                media.UploadResult uploadResult = ((media.UploadResult) mediaCache.entries().get(mediaKey));
                if (uploadResult != null) {
                    // A cached entry whose file is still present needs no refresh
                    if (!new File(uploadResult.path).isFile()) {
                        uploadResult = null;
                    }
                    if (uploadResult != null) {
                        continue;
                    }
                }
                media.UploadResult uploadResult2 = ((media.UploadResult) mediaCache.entries().get(mediaKey));
                app.chat3.AppViewModel viewModel = this.viewModel;
                // This second lookup is non-null only when an entry exists but its file has gone,
                // so the thumbnail refresh runs just for stale entries.
                if (uploadResult2 != null) {
                    app.chat3.ThumbnailLoader.refresh(viewModel, uploadResult2);
                }
                // The entries state is replaced with the map U5.A_2.l0 builds from the key and the
                // current entries, before any fetch is started.
                mediaCache.entriesState.setValue(U5.A_2.l0(mediaKey, mediaCache.entries()));
                T.g0_2 pendingKeys = mediaCache.pendingKeys;
                // A key already in the pending set starts no second fetch; otherwise the set is
                // replaced with the result of U5.H_2.b0 and a FetchMediaCoroutine is launched in
                // the stored scope.
                if (!((Set) pendingKeys.getValue()).contains(mediaKey)) {
                    pendingKeys.setValue(U5.H_2.b0((Set) pendingKeys.getValue(), mediaKey));
                    t6.G_2.A(coroutineScope, null, null, new FetchMediaCoroutine(mediaCache, mediaKey, viewModel, message, null), 3);
                }
            }
        }
        return T5.Unit.a;
    }
}
