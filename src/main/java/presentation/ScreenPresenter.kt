/*
 * The presenter of a screen and the factory that supplies what each presenter is built with.
 */
package presentation

import L6.X_2
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineDispatcher
import session.SessionManager
import storage.AppConfig
import storage.LocalDatabase

/**
 * Holds the X_2 view it works on and the session manager, both dispatchers, database and config it
 * uses. Every field is exposed to Java as a plain field.
 */
class ScreenPresenter(
    @JvmField val view: X_2,
    @JvmField val sessionManager: SessionManager,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val secondaryDispatcher: CoroutineDispatcher,
    @JvmField val database: LocalDatabase,
    @JvmField val config: AppConfig,
)

/**
 * Keeps one Supplier for each ScreenPresenter dependency except the view. The suppliers are typed
 * with wildcards, so what each returns is not checked here.
 */
class ScreenPresenterFactory(
    @JvmField val sessionManagerProvider: Supplier<*>,
    @JvmField val dispatcherProvider: Supplier<*>,
    @JvmField val secondaryDispatcherProvider: Supplier<*>,
    @JvmField val databaseProvider: Supplier<*>,
    @JvmField val configProvider: Supplier<*>,
)
