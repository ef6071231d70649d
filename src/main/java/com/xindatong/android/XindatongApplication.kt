/*
 * The app's Application: it makes the shared dependencies when first asked for.
 */
package com.xindatong.android

import android.app.Application
import android.content.Context
import app.common.Toasts
import app.storage.AppStorage
import app.storage.Dependencies
import app.storage.PreferenceStore

class XindatongApplication : Application() {
    @JvmField
    val dependencies: Lazy<Dependencies> = lazy {
        Dependencies(AppStorage(lazy { PreferenceStore(getSharedPreferences("preferences", Context.MODE_PRIVATE)) }))
    }

    override fun onCreate() {
        super.onCreate()
        Toasts.context = this
    }
}
