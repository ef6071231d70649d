/*
 * The pending voice recordings' cache directory with the helpers the chat screen hands it: the
 * scope its work runs in, the voice store, playback, media store factory, upload queue and the
 * provider of the outbox.
 */
package app.group;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CacheDirectory {
    public final CoroutineScope scope;
    public final File directory;
    public final Object voiceStore;
    public final Object playback;
    public final Object mediaStoreFactory;
    public final Object uploadQueue;
    public final Object outboxProvider;
    /** The job of the scope, if any, cancelled when the directory's work is to stop. */
    public final Job job;

    public CacheDirectory(CoroutineScope scope, File directory, Object voiceStore, Object playback, Object mediaStoreFactory, Object uploadQueue, Object outboxProvider) {
        this.scope = scope;
        this.directory = directory;
        this.voiceStore = voiceStore;
        this.playback = playback;
        this.mediaStoreFactory = mediaStoreFactory;
        this.uploadQueue = uploadQueue;
        this.outboxProvider = outboxProvider;
        this.job = scope != null ? scope.getCoroutineContext().get(Job.Key) : null;
    }
}
