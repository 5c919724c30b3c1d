package core

import android.content.Context
import com.torvobex.android.App

/**
 * The application context, for code that runs outside a screen.
 */
object AppPrefs {
    @JvmStatic
    fun appContext(): Context = App.appContext
}
