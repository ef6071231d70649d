/*
 * The app's shared dependencies, made when first asked for: the preference store among them.
 */
package app.storage

import android.content.SharedPreferences

class Dependencies(@JvmField val storage: AppStorage)

class AppStorage(@JvmField val store: Lazy<PreferenceStore>)

class PreferenceStore(private val preferences: SharedPreferences) {
    fun get(key: String): String? = preferences.getString(key, null)
}
