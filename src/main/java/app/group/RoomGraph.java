/*
 * Builds a single room object by hand-wiring a dependency graph. The graph is built from the
 * application context and the supplied AppDependencies, and the result is returned wrapped in a
 * CameraOperation. buildRoom first creates the ServiceModule that every ProviderFactory here draws
 * from. It then layers delegates, combiners and wrappers so that each later provider refers to
 * earlier ones. Only after all of them exist does it call get() on the providers the RoomImpl
 * constructor needs. Several providers feed more than one consumer, so a provider must be created
 * before anything that wraps it, and one cycle is closed by binding a delegate after its target
 * exists.
 */
package app.group;

import android.app.Application;
import android.content.Context;

import audio.AudioConfig;
import arguments.ArgumentHolder;
import cache.SettingsCache;
import composition.ClientBundle;
import composition.CombinedProvider;
import config.ConfigProvider;
import config.ConnectionOptions;
import delegates.ProviderDelegate;
import device.DefaultSettings;
import device.DeviceInfo;
import dispatch.CoroutineDispatcher;
import events.ConnectionFactory;
import events.EventDispatcher;
import events.EventRouter;
import events.EventSink;
import events.TrackHandler;
import events.TrackSubscriber;
import factories.CaseFactory;
import functions.ResultSink;
import holders.HolderFour;
import http.HttpClient;
import injection.CleanupFactory;
import injection.ContextValidator;
import injection.Decoder;
import injection.DecoderHolder;
import injection.ListenerFactory;
import injection.MediaPipelineFactory;
import injection.ProviderFactory;
import injection.ProviderRegistry;
import injection.ScopeProvider;
import injection.ServiceModule;
import injection.SessionFactory;
import injection.StateHolder;
import livekit.org.webrtc.EglBase;
import livekit.org.webrtc.audio.AudioDeviceModule;
import logging.LogLevel;
import logging.Logger;
import logging.LoggerConfig;
import options.AppDependencies;
import options.AppSettings;
import options.RoomListener;
import options.RoomOptions;
import options.TokenSource;
import provider.Provider;
import rendering.DelegatingProvider;
import rendering.RendererBinding;
import rendering.ScopedFactory;
import rendering.ViewStateHolder;
import roomcore.Config;
import roomcore.ConfigFactory;
import roomcore.RoomClient;
import roomcore.RoomClientConfig;
import roomcore.RoomImpl;
import runtime.NullChecks;
import scoping.ProviderWrapper;
import scoping.SingleCheckProvider;
import app.core.wrapper.ServiceWrapper;
import settings.SettingsProvider;
import support.CaseFactoryDelegate;

/**
 * Each buildRoom call creates new provider objects from these two inputs. The exceptions are the
 * static providers taken from ProviderRegistry, ConfigFactory and DefaultSettings, which are not
 * created here.
 */
public final class RoomGraph implements RoomComponent {
    public final Context appContext;
    public final AppDependencies dependencies;

    public RoomGraph(Context appContext, AppDependencies dependencies) {
        this.appContext = appContext;
        this.dependencies = dependencies;
    }

    /**
     * Throws before any wiring if appContext is null, and later if the application context or the
     * HTTP client provider yields null. Otherwise it returns a room in which auto-subscribe and
     * local audio are turned off.
     */
    public final CameraOperation buildRoom() {
        Context context = this.appContext;
        NullChecks.checkNotNullParameter(context, "appContext");
        // Runs before any provider is created, so a rejected context stops the build before any
        // other work is done.
        ContextValidator.validate(context);
        AppDependencies appDependencies = this.dependencies;
        // ConnectionOptions wraps the dependencies, ConfigProvider wraps the options, and
        // ServiceModule wraps the config. Every ProviderFactory below takes this one module, so
        // all module-made objects see the same dependencies.
        ConnectionOptions connectionOptions = new ConnectionOptions(appDependencies);
        ConfigProvider configProvider = new ConfigProvider(connectionOptions);
        Context applicationContext = context.getApplicationContext();
        // A null application context also fails instanceof. It is logged here and then rejected by
        // checkNotNull below. A non-null context that is not an Application is only warned about
        // and is still used.
        if (!(applicationContext instanceof Application)) {
            LogLevel currentLevel = LoggerConfig.loggingLevel;
            LogLevel warn = LogLevel.WARN;
            // compareTo follows LogLevel's declaration order, so the warning is written only when
            // WARN is declared at or after the configured logging level.
            if (warn.compareTo(LoggerConfig.loggingLevel) >= 0) {
                Logger.log(warn, null, "Application context was not found, this may cause memory leaks.");
            }
        }
        NullChecks.checkNotNull(applicationContext);
        ServiceModule serviceModule = new ServiceModule(configProvider);
        ProviderFactory providerFactory = new ProviderFactory(serviceModule, 7);
        // httpClientProvider is used in three places: directly by combinedProvider and
        // cacheSource, and through httpClientDelegate. All three therefore go through the same
        // wrapped instance.
        Provider httpClientProvider = ProviderWrapper.wrap(new ProviderDelegate(providerFactory, 16));
        ProviderDelegate httpClientDelegate = new ProviderDelegate(httpClientProvider, 17);
        Provider roomProvider = SingleCheckProvider.of(ProviderRegistry.ROOM_PROVIDER);
        // contextFactory holds the application context and is a root of the graph.
        // contextProvider, contextDelegate, contextBound, the media pipeline, connectionFactory,
        // clientBundle, tokenBaseProvider and resultSource all read from it.
        CaseFactory contextFactory = new CaseFactory(3, applicationContext);
        Provider contextProvider = SingleCheckProvider.of(new ProviderDelegate(contextFactory, 15));
        // combinedProvider is later reused by engineProvider and by messageCoordinator, so both
        // see the same HTTP client, room and context providers.
        Provider combinedProvider = ProviderWrapper.wrap(new CombinedProvider(httpClientDelegate, roomProvider, httpClientProvider, contextProvider));
        Provider contextDelegate = ProviderWrapper.wrap(new ProviderDelegate(contextFactory, 10));
        ProviderFactory baseFactory = new ProviderFactory(serviceModule, 0);
        ScopeProvider scopeProvider = new ScopeProvider(serviceModule);
        ProviderFactory pipelineFactory = new ProviderFactory(serviceModule, 2);
        // pipelineDelegate is shared by roomOptionsProvider and tokenSourceProvider.
        // pipelineSource adds one more layer over it for the media pipeline.
        ProviderDelegate pipelineDelegate = new ProviderDelegate(pipelineFactory, 7);
        ProviderDelegate pipelineSource = new ProviderDelegate(pipelineDelegate, 6);
        // audioConfigProvider feeds room options, the media pipeline, the EGL base, the session
        // and the result sink. It is also resolved directly into the AudioConfig passed to
        // RoomImpl.
        Provider audioConfigProvider = ProviderWrapper.wrap(ProviderRegistry.SETTINGS_PROVIDER);
        ProviderFactory optionsFactory = new ProviderFactory(serviceModule, 5);
        Provider contextBound = ProviderWrapper.wrap(new DelegatingProvider(contextFactory));
        Provider roomOptionsProvider = ProviderWrapper.wrap(new CaseFactoryDelegate(optionsFactory, pipelineDelegate, audioConfigProvider, contextBound, 2));
        Provider scopeRegistryProvider = ProviderWrapper.wrap(ProviderRegistry.SCOPE_PROVIDER);
        Provider factoryRegistryProvider = ProviderWrapper.wrap(ProviderRegistry.FACTORY_PROVIDER);
        // The media pipeline result is resolved as the AudioDeviceModule argument. The same
        // provider is also fed to sessionProvider and appSettingsFactory.
        Provider audioDeviceModuleProvider = ProviderWrapper.wrap(new MediaPipelineFactory(baseFactory, scopeProvider, pipelineSource, contextFactory, audioConfigProvider, roomOptionsProvider, scopeRegistryProvider, factoryRegistryProvider));
        ProviderFactory eglFactory = new ProviderFactory(serviceModule, 6);
        Provider eglBaseProvider = ProviderWrapper.wrap(new ScopedFactory(eglFactory, audioConfigProvider, 3));
        // One DecoderHolder over the EGL base provider is shared by both decoder and
        // listenerFactory.
        DecoderHolder decoderHolder = new DecoderHolder(eglBaseProvider);
        ProviderFactory decoderSource = new ProviderFactory(serviceModule, 9);
        Decoder decoder = new Decoder(contextDelegate, decoderHolder, decoderSource);
        ProviderFactory listenerSource = new ProviderFactory(serviceModule, 8);
        ListenerFactory listenerFactory = new ListenerFactory(contextDelegate, decoderHolder, listenerSource);
        CleanupFactory cleanupFactory = new CleanupFactory(serviceModule);
        ProviderFactory settingsSource = new ProviderFactory(serviceModule, 3);
        Provider settingsDelegate = ProviderWrapper.wrap(new DelegatingProvider(contextDelegate, settingsSource, 3));
        ProviderDelegate track = new ProviderDelegate(settingsDelegate, 9);
        // sessionProvider is the source for both frameSourceProvider and processorProvider.
        // processorProvider in turn reaches the engine, both connection factories, the track
        // handler and the track subscriber.
        Provider sessionProvider = ProviderWrapper.wrap(new SessionFactory(contextDelegate, audioDeviceModuleProvider, decoder, listenerFactory, cleanupFactory, audioConfigProvider, track));
        Provider frameSourceProvider = ProviderWrapper.wrap(new ProviderDelegate(sessionProvider, 11));
        Provider processorProvider = SingleCheckProvider.of(new ProviderDelegate(sessionProvider, 12));
        RoomClientConfig roomClientConfig = new RoomClientConfig(frameSourceProvider, processorProvider);
        // RoomClient is constructed immediately, not lazily, from the two session-derived
        // providers. Like the router, sink, dispatcher, track handler and track subscriber below,
        // it is then wrapped in CaseFactory(3, ...) before being combined with other providers.
        RoomClient roomClient = new RoomClient(roomClientConfig);
        CaseFactory roomClientFactory = new CaseFactory(3, roomClient);
        // engineProvider is resolved at the end as the room argument. It also backs
        // engineDelegate, rendererBindingProvider, viewStateProvider and clientBundle.
        Provider engineProvider = ProviderWrapper.wrap(new CombinedProvider(combinedProvider, roomClientFactory, processorProvider));
        Provider configInstanceProvider = ProviderWrapper.wrap(ConfigFactory.INSTANCE);
        // Created without a target because connectionFactory needs it before the EventRouter it
        // must eventually point to has been built.
        ProviderDelegate listenerDelegate = new ProviderDelegate(4);
        ConnectionFactory connectionFactory = new ConnectionFactory(frameSourceProvider, contextFactory, eglBaseProvider, configInstanceProvider, listenerDelegate, processorProvider);
        EventRouter eventRouter = new EventRouter(connectionFactory);
        CaseFactory eventRouterFactory = new CaseFactory(3, eventRouter);
        // the delegate may only be bound once
        if (listenerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // This closes the cycle: connectionFactory feeds eventRouter, eventRouter is wrapped in
        // eventRouterFactory, and this delegate, already held by connectionFactory and
        // clientBundle, now points to that wrapper. Every get() call in this method comes after
        // this assignment.
        listenerDelegate.delegate = eventRouterFactory;
        EventSink eventSink = new EventSink();
        CaseFactory eventSinkFactory = new CaseFactory(3, eventSink);
        ProviderDelegate roomListenerDelegate = new ProviderDelegate(settingsDelegate, 8);
        ProviderFactory appSettingsSource = new ProviderFactory(serviceModule, 4);
        // The same appSettingsFactory instance is passed to dispatcherFactory and is also resolved
        // directly as the AppSettings argument, unwrapped.
        ScopedFactory appSettingsFactory = new ScopedFactory(appSettingsSource, audioDeviceModuleProvider, 2);
        ConnectionFactory dispatcherFactory = new ConnectionFactory(roomListenerDelegate, scopeRegistryProvider, factoryRegistryProvider, appSettingsFactory, processorProvider);
        EventDispatcher eventDispatcher = new EventDispatcher(dispatcherFactory);
        CaseFactory eventDispatcherFactory = new CaseFactory(3, eventDispatcher);
        StateHolder stateHolder = new StateHolder(frameSourceProvider);
        Provider appSettingsProvider = appSettingsFactory;
        ProviderDelegate engineDelegate = new ProviderDelegate(engineProvider, 0);
        Provider rendererBindingProvider = ProviderWrapper.wrap(new DelegatingProvider(engineProvider, engineDelegate, 0));
        Provider roomListenerProvider = roomListenerDelegate;
        Provider viewStateProvider = ProviderWrapper.wrap(new ScopedFactory(engineProvider, engineDelegate, 0));
        // clientBundle gathers the engine, frame source, context, EGL, event sink, listener
        // delegate, dispatcher, config, state holder and renderer providers. Wrapped in a
        // ServiceWrapper, it becomes the fourth RoomImpl argument.
        ClientBundle clientBundle = new ClientBundle(engineProvider, frameSourceProvider, contextFactory, eglBaseProvider, eventSinkFactory, listenerDelegate, eventDispatcherFactory, configInstanceProvider, stateHolder, engineDelegate, rendererBindingProvider, viewStateProvider);
        ServiceWrapper serviceWrapper = new ServiceWrapper(clientBundle);
        Provider tokenBaseProvider = ProviderWrapper.wrap(new ProviderDelegate(contextFactory, 5));
        ProviderFactory tokenFactory = new ProviderFactory(serviceModule, 1);
        Provider tokenSourceProvider = ProviderWrapper.wrap(new SettingsProvider(tokenBaseProvider, tokenFactory, pipelineDelegate));
        HolderFour holderFour = new HolderFour(4);
        ProviderDelegate resultSource = new ProviderDelegate(contextFactory, 13);
        ProviderDelegate resultDelegate = new ProviderDelegate(resultSource, 14);
        Provider resultSinkProvider = SingleCheckProvider.of(new DelegatingProvider(audioConfigProvider, resultDelegate, 4));
        DelegatingProvider cacheSource = new DelegatingProvider(httpClientProvider, roomProvider, 5);
        SettingsCache settingsCache = new SettingsCache(cacheSource);
        ProviderDelegate trackHandlerSource = new ProviderDelegate(processorProvider, 1);
        TrackHandler trackHandler = new TrackHandler(trackHandlerSource);
        CaseFactory trackHandlerCase = new CaseFactory(3, trackHandler);
        DelegatingProvider trackSubscriberSource = new DelegatingProvider(processorProvider);
        TrackSubscriber trackSubscriber = new TrackSubscriber(trackSubscriberSource);
        CaseFactory trackSubscriberCase = new CaseFactory(3, trackSubscriber);
        // The track handler and track subscriber are combined with combinedProvider. The result is
        // wrapped as listeners, the last RoomImpl argument.
        CombinedProvider messageCoordinator = new CombinedProvider(combinedProvider, trackHandlerCase, trackSubscriberCase);
        ServiceWrapper listeners = new ServiceWrapper(messageCoordinator);
        Provider ioDispatcherProvider = ProviderRegistry.IO_DISPATCHER;
        Provider mainDispatcherProvider = ProviderRegistry.MAIN_DISPATCHER;
        Provider deviceInfoProvider = DefaultSettings.INSTANCE;
        // Resolution starts here with the first get() in the method. Each result is cast to the
        // type the constructor expects, so a provider yielding another type fails here with
        // ClassCastException.
        io.livekit.android.room.a_2 currentRoom = (io.livekit.android.room.a_2) engineProvider.get();
        EglBase currentEglBase = (EglBase) eglBaseProvider.get();
        Config currentConfig = (Config) configInstanceProvider.get();
        CoroutineDispatcher currentIoDispatcher = (CoroutineDispatcher) ioDispatcherProvider.get();
        CoroutineDispatcher currentMainDispatcher = (CoroutineDispatcher) mainDispatcherProvider.get();
        TokenSource tokenSource = (TokenSource) tokenSourceProvider.get();
        AudioConfig audioConfig = (AudioConfig) audioConfigProvider.get();
        RoomOptions roomOptions = (RoomOptions) roomOptionsProvider.get();
        RoomListener roomListener = (RoomListener) roomListenerProvider.get();
        ArgumentHolder argumentHolder = new ArgumentHolder(5);
        ResultSink resultSink = (ResultSink) resultSinkProvider.get();
        AudioDeviceModule audioDeviceModule = (AudioDeviceModule) audioDeviceModuleProvider.get();
        // Throws if the HTTP client provider yields null. The client itself reaches RoomImpl only
        // through the providers that wrap httpClientProvider, such as engineProvider and
        // settingsCache.
        NullChecks.checkNotNullParameter((HttpClient) httpClientProvider.get(), "okHttpClient");
        ArgumentHolder argumentHolder2 = new ArgumentHolder(13);
        AppSettings appSettings = (AppSettings) appSettingsProvider.get();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
        RendererBinding rendererBinding = (RendererBinding) rendererBindingProvider.get();
        ViewStateHolder localRenderer = (ViewStateHolder) viewStateProvider.get();
        RoomImpl roomImpl = new RoomImpl(applicationContext, currentRoom, currentEglBase, serviceWrapper, currentConfig, currentIoDispatcher, currentMainDispatcher, tokenSource, audioConfig, holderFour, roomOptions, roomListener, argumentHolder, resultSink, audioDeviceModule, settingsCache, argumentHolder2, appSettings, deviceInfo, rendererBinding, localRenderer, listeners);
        // Assigned after construction, so these two values hold regardless of what the constructor
        // or roomOptions set: the room does not auto-subscribe and starts with local audio
        // disabled.
        roomImpl.autoSubscribe = false;
        roomImpl.localOptions.audioEnabled = false;
        return new CameraOperation(roomImpl);
    }
}
