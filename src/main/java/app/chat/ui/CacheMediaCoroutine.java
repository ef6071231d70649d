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

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CacheMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MutableState messagesState;
    public final app.chat.ui2.MediaCache cache;
    public final app.chat3.AppViewModel viewModel;

    public CacheMediaCoroutine(MutableState messagesState, app.chat.ui2.MediaCache mediaCache, app.chat3.AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.messagesState = messagesState;
        this.cache = mediaCache;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh coroutine through create, which keeps the caller's scope, then runs its body
        // right away; the body never suspends.
        CacheMediaCoroutine coroutine = (CacheMediaCoroutine) create(coroutineScope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CacheMediaCoroutine coroutine = new CacheMediaCoroutine(messagesState, cache, viewModel, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.chat3.AppComposables.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterable messages = (List) this.messagesState.getValue();
        ArrayList mediaMessages = new ArrayList<>();
        for (Object item : messages) {
            app.group.Message candidate = (app.group.Message) item;
            // Only IMAGE or VIDEO messages with a media key are kept; for the list [IMAGE with key
            // "a", TEXT, VIDEO without key] just the first one remains.
            if (SetsKt.setOf(new app.group.MessageType[]{app.group.MessageType.IMAGE, app.group.MessageType.VIDEO}).contains(candidate.type) && candidate.mediaKey != null) {
                mediaMessages.add(item);
            }
        }
        for (app.group.Message message : (ArrayList<app.group.Message>) mediaMessages) {
            String mediaKey = message.mediaKey;
            if (mediaKey == null) {
                continue;
            } else {
                app.chat.ui2.MediaCache mediaCache = this.cache;
                app.transfer.UploadResult uploadResult = mediaCache.entries().get(mediaKey);
                if (uploadResult != null) {
                    // A cached entry whose file is still present needs no refresh
                    if (!new File(uploadResult.path).isFile()) {
                        uploadResult = null;
                    }
                    if (uploadResult != null) {
                        continue;
                    }
                }
                app.transfer.UploadResult uploadResult2 = mediaCache.entries().get(mediaKey);
                app.chat3.AppViewModel viewModel = this.viewModel;
                // This second lookup is non-null only when an entry exists but its file has gone,
                // so the thumbnail refresh runs just for stale entries.
                if (uploadResult2 != null) {
                    app.chat3.ThumbnailLoader.refresh(viewModel, uploadResult2);
                }
                // The stale or missing entry leaves the entries state before any fetch is started.
                mediaCache.entriesState.setValue(MapsKt.minus(mediaCache.entries(), mediaKey));
                MutableState pendingKeys = mediaCache.pendingKeys;
                // A key already in the pending set starts no second fetch; otherwise the set is
                // replaced with one that also holds the key and a FetchMediaCoroutine is launched in
                // the stored scope.
                if (!((Set) pendingKeys.getValue()).contains(mediaKey)) {
                    pendingKeys.setValue(SetsKt.plus((Set) pendingKeys.getValue(), mediaKey));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMediaCoroutine(mediaCache, mediaKey, viewModel, message, null));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
