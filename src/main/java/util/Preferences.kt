package util

import android.content.Context
import com.torvobex.android.App
import preferences.Prefs

fun appContext(): Context = App.appContext

/**
 * apply updates the stored value in memory at once and writes it to disk later, without blocking.
 */
fun setBooleanPreference(key: String, value: Boolean) =
    Prefs.getPreferences(appContext()).edit().putBoolean(key, value).apply()

/** Plays the clip once, without looping, so its completion listener fires. */
fun android.widget.VideoView.prepareVideo() = setOnPreparedListener { it.isLooping = false }
