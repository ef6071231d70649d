/*
 * Builds the AppViewModel for a ViewModelProvider and assembles its collaborators from an optional
 * Android Context. create resolves the application context once, cleans an "identity-private"
 * directory, opens the message-reliability database and sets up a LocalDirectory whose setup
 * continues on a daemon thread. It passes a shared AtomicBoolean and AtomicLong into several
 * helpers so they all see the same state. With no context, most collaborators are null and a few
 * get fallback objects. Any Throwable thrown in create is rethrown unchecked.
 */
package app.chat3;

import app.camera.CameraCallback;
import app.camera.CameraSwitcher;
import app.chat2.ChatApi;
import app.chat2.ChatClient;
import app.chat2.ContactApi;
import app.chat2.PageLoader;
import app.data.Databases;
import app.group.AndroidPlatformBridge;
import app.group.CallRepository;
import app.group.NoOpPlatformBridge;
import app.group.PlatformBridge;
import app.group.SessionStore;
import app.group.TokenStore;
import app.home.HomeNavigationStore;
import app.home.NoNavigationState;
import app.lambda.ContextFlagFunction;
import app.lambda.CounterFunction;
import app.lambda.KeyedConsumer;
import app.lambda.KeyedFunction;
import app.lambda.KeyedRunnable;
import app.lambda.SessionFunction;
import app.local.EnvironmentStore;
import app.local.LocalDirectory;
import app.local.LocalDirectoryFunction;
import app.local.Storage;
import app.local.StorageProvider;
import app.media.MediaStore;
import app.message.ChatRepository;
import app.support.FallbackFunction;
import app.support.SupportFunction;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xindatong.android.data.message.MessageReliabilityDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.LazyKt;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final ChatApi chatApi;
    public final PageLoader pageLoader;
    public final CallRepository callRepository;
    public final Context context;
    public final String callEnvironmentId;
    public final MediaStore mediaStore;
    public final Function1 callHandler;

    /**
     * Only callEnvironmentId is checked for null; the context and the other collaborators may be
     * null.
     */
    public AppViewModelFactory(ChatClient chatClient, PageLoader pageLoader, CallRepository callClient, Context context, String callEnvironmentId, MediaStore mediaStore, KeyedFunction callHandler) {
        Intrinsics.checkNotNullParameter(callEnvironmentId, "callEnvironmentId");
        this.chatApi = chatClient;
        this.pageLoader = pageLoader;
        this.callRepository = callClient;
        this.context = context;
        this.callEnvironmentId = callEnvironmentId;
        this.mediaStore = mediaStore;
        this.callHandler = callHandler;
    }

    // The desktop ViewModelProvider.Factory declares only create(KClass, CreationExtras); callers
    // call this one directly.
    public final ViewModel create(Class cls) {
        try {
            // isAssignableFrom accepts AppViewModel or any of its supertypes, so a request for
            // ViewModel.class also gets an AppViewModel; an unrelated class throws
            // IllegalArgumentException.
            if (!cls.isAssignableFrom(AppViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class: ".concat(cls.getName()));
            }
            Context context = this.context;
            // Only the application context goes to the helpers built below; a null context gives a
            // null application context and a null SessionStore.
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            SessionStore sessionStore = applicationContext != null ? new SessionStore(applicationContext) : null;
            if (applicationContext != null) {
                File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "identity-private");
                // A symbolic link at this path is removed as a link, without following it.
                // Otherwise each entry inside is deleted with its contents. listFiles returns null
                // for a missing path or a non-directory, and then nothing is cleaned.
                if (Files.isSymbolicLink(file.toPath())) {
                    Files.deleteIfExists(file.toPath());
                } else {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File file2 : files) {
                            FilesKt.deleteRecursively(file2);
                        }
                    }
                }
            }
            TokenStore tokenStore = applicationContext != null ? new TokenStore(applicationContext) : null;
            // This single SessionProvider is shared by HistoryFactory, SessionFunction and the view
            // model, and it is built even when there is no context.
            SessionProvider sessionProvider = new SessionProvider(tokenStore, applicationContext, null);
            // The AtomicBoolean reaches both SessionFactories, ContextFlagFunction, SessionFunction,
            // VoiceServiceFactory and CounterFunction; the AtomicLong reaches SessionFunction and
            // CounterFunction. Each helper gets the same object, so a change made by one is
            // visible to the rest.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            AtomicLong atomicLong = new AtomicLong(0L);
            ChatRepository repository;
            if (applicationContext != null) {
                Object created;
                // A throw while opening the database or building the repository is caught here.
                // When toFailure's result is a Result.Failure, repository becomes null instead of
                // create failing.
                try {
                    MessageReliabilityDatabase database = Databases.open(applicationContext, "message-reliability.db");
                    created = new ChatRepository(database);
                } catch (Throwable th) {
                    created = AppComposables.toFailure(th);
                }
                repository = (ChatRepository) (created instanceof Result.Failure ? null : created);
            } else {
                repository = null;
            }
            String environmentId = this.callEnvironmentId;
            LocalDirectory localDirectory = null;
            if (applicationContext != null) {
                File noBackupFilesDir2 = applicationContext.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir2, "getNoBackupFilesDir(...)");
                File filesDir = applicationContext.getFilesDir();
                File openImDir = new File(filesDir, "openim");
                Storage storage = StorageProvider.INSTANCE.get(applicationContext);
                Intrinsics.checkNotNullParameter(environmentId, "environment");
                // The directory's fields are set directly: an "openim" folder under filesDir, the
                // shared Storage, a "local_directory_v1" file under the no-backup directory, and
                // an empty entry map.
                LocalDirectory directory = new LocalDirectory();
                directory.openImDir = openImDir;
                directory.storage = storage;
                directory.directoryFile = new File(noBackupFilesDir2, "local_directory_v1");
                directory.entries = new LinkedHashMap();
                // The environment string is derived from callEnvironmentId by trimming whitespace and then
                // a trailing '/', not stored as given.
                directory.environment = StringsKt.trimEnd(StringsKt.trim((CharSequence) environmentId).toString(), new char[]{'/'});
                directory.lazyState = LazyKt.lazy(new LocalDirectoryFunction(1));
                // The directory goes to a KeyedRunnable on a daemon thread named
                // "seal-local-directory". create returns without waiting for it, and as a daemon
                // the thread does not keep the process alive.
                KeyedRunnable runnable = new KeyedRunnable(12, directory);
                Thread thread = new Thread(runnable);
                thread.setDaemon(true);
                thread.setName("seal-local-directory");
                thread.start();
                localDirectory = directory;
            }
            // Each context-bound helper from here on is null without a context, and the view model
            // receives those nulls as they are.
            ModuleFactory moduleFactory = applicationContext != null ? new ModuleFactory(0, applicationContext) : null;
            HistoryFactory historyFactory = applicationContext != null ? new HistoryFactory(applicationContext, this, sessionProvider) : null;
            // Both ContactApi instances share the environment id, but each has its own
            // EnvironmentStore and differs only in its final 1 or 0. The 0 one goes to the view
            // model before the 1 one.
            ContactApi contactApi = applicationContext != null ? new ContactApi(environmentId, new EnvironmentStore(applicationContext), 1) : null;
            ContactApi contactApi2 = applicationContext != null ? new ContactApi(environmentId, new EnvironmentStore(applicationContext), 0) : null;
            SessionFactory sessionFactory = applicationContext != null ? new SessionFactory(applicationContext, atomicBoolean, 0) : null;
            SessionFactory sessionFactory2 = applicationContext != null ? new SessionFactory(applicationContext, atomicBoolean, 1) : null;
            File supportMediaOutbox = applicationContext != null ? new File(applicationContext.getNoBackupFilesDir(), "support-media-outbox") : null;
            ContextFlagFunction contextFlagFunction = applicationContext != null ? new ContextFlagFunction(applicationContext, 2, atomicBoolean) : null;
            SharedPreferences sharedPreferences;
            HomeNavigationStore navigationStore;
            // MODE_PRIVATE opens the preferences privately. Without a context, navigation falls back to
            // NoNavigationState and FallbackFunction(6), so navigationStore is never null.
            if (applicationContext != null && (sharedPreferences = applicationContext.getSharedPreferences("xdt_home_navigation", Context.MODE_PRIVATE)) != null) {
                navigationStore = new HomeNavigationStore(new KeyedFunction(15, sharedPreferences), new KeyedConsumer(2, sharedPreferences));
            } else {
                navigationStore = new HomeNavigationStore(NoNavigationState.INSTANCE, new FallbackFunction(6));
            }
            PageLoader pageLoader = this.pageLoader;
            // pageLoaderConsumer depends only on the PageLoader, while SessionFunction needs both
            // a context and a PageLoader.
            KeyedConsumer pageLoaderConsumer = pageLoader != null ? new KeyedConsumer(3, pageLoader) : null;
            SupportFunction supportFunction = applicationContext != null ? new SupportFunction(applicationContext, 12) : null;
            CameraSwitchOutcome cameraSwitchOutcome = applicationContext != null ? new CameraSwitchOutcome(this, new CameraSwitcher(applicationContext), null) : null;
            SessionFunction sessionFunction = (applicationContext == null || pageLoader == null) ? null : new SessionFunction(applicationContext, this, tokenStore, atomicBoolean, sessionProvider, sessionStore, atomicLong, 1);
            // Like navigationStore, platformBridge is never null: NoOpPlatformBridge stands in
            // when there is no context.
            PlatformBridge platformBridge = applicationContext != null ? new AndroidPlatformBridge(applicationContext, 0) : new NoOpPlatformBridge();
            VoiceServiceFactory voiceServiceFactory = applicationContext != null ? new VoiceServiceFactory(applicationContext, sessionStore, this, atomicBoolean, tokenStore) : null;
            // CacheCleanupJob and CameraCallback are built even when applicationContext is null and
            // receive it as null; CounterFunction needs only the shared flags.
            CacheCleanupJob cacheCleanupJob = new CacheCleanupJob(applicationContext, null);
            CounterFunction counterFunction = new CounterFunction(atomicLong, 18, atomicBoolean);
            CameraCallback cameraCallback = new CameraCallback(applicationContext, 3);
            // The view model gets 29 arguments by position. The two ContactApi and two SessionFactory
            // values are passed positionally, so their order here decides which one the view model
            // uses in each slot.
            return new AppViewModel(this.chatApi, this.pageLoader, this.callRepository, tokenStore, sessionFunction, this.callEnvironmentId, voiceServiceFactory, platformBridge, cameraSwitchOutcome, cacheCleanupJob, counterFunction, repository, pageLoaderConsumer, supportFunction, contactApi2, contextFlagFunction, navigationStore, historyFactory, moduleFactory, sessionFactory, sessionFactory2, supportMediaOutbox, contactApi, sessionProvider, this.mediaStore, sessionStore, localDirectory, this.callHandler, cameraCallback);
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from Files.deleteIfExists, leave create
            // through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable with its own type; the
        // RuntimeException return type only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
