package core

import android.content.Context
import com.torvobex.android.App
import preferences.Prefs

/**
 * The application context, for code that runs outside a screen, and the app's preferences (Prefs).
 */
object AppPrefs {
    @JvmStatic
    fun appContext(): Context = App.appContext

    /**
     * Returns null when the key was never set.
     */
    @JvmStatic
    fun getString(key: String): String? = Prefs.getPreferences(appContext()).getString(key, null)

    /**
     * apply writes to disk in the background, but a getString straight after already sees the new
     * value.
     */
    @JvmStatic
    fun put(key: String, value: String) = Prefs.getPreferences(appContext()).edit().putString(key, value).apply()

    @JvmStatic
    fun put(key: String, value: Boolean) = Prefs.getPreferences(appContext()).edit().putBoolean(key, value).apply()
}
