package common

import android.os.Bundle
import android.view.View
import com.torvobex.android.App
import tracking.FirebaseTracker

/**
 * The debug log, the app's context, showing and hiding a view, and sending an analytics event,
 * under the names RegisterFormFragment and GoogleSignInClickListener use.
 */
object EventLogger {
    /**
     * debug and log both go to the same logger, with no difference of level.
     */
    @JvmStatic
    fun debug(message: () -> Any?) = logging.EventLogger.log(message)

    @JvmStatic
    fun log(message: () -> Any?) = logging.EventLogger.log(message)
}

val appContext get() = App.appContext

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * params may be null and is passed to the tracker as it is.
 */
fun trackEvent(name: String, params: Bundle?) = FirebaseTracker.get().logEvent(name, params)
