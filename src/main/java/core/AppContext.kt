package core

import android.content.Context
import com.torvobex.android.App

/**
 * The application context, for code that runs outside a screen.
 */
object AppContext {
    @JvmStatic
    fun context(): Context = App.appContext

    /**
     * Same value as context(); callers may use either name.
     */
    @JvmStatic
    fun getContext(): Context = App.appContext
}
