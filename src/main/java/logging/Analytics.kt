package logging

import android.app.Activity
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvobex.android.api.model.ApiError
import timber.log.Timber

/**
 * Reports errors shown to the user to the log and the crash reporter.
 */
object Analytics {
    /**
     * The text is "code : message", e.g. "404 : Not found".
     */
    @JvmStatic
    fun logApiError(apiError: ApiError) = logError("${apiError.code} : ${apiError.errorMessage}")

    @JvmStatic
    fun logApiErrorMessage(message: String) = logError(message)

    /**
     * A null error is logged as the text "null".
     */
    @JvmStatic
    fun logError(error: Any?) {
        // The same text goes to both Timber and the crash reporter's log.
        Timber.e(error.toString())
        FirebaseCrashlytics.getInstance().log(error.toString())
    }

    @JvmStatic
    fun reportError(error: Any?) = logError(error)

    /** Whether an installed app can open the intent (the calendar, files and More links ask first). */
    @JvmStatic
    fun canResolve(activity: Activity, intent: Intent) = intent.resolveActivity(activity.packageManager) != null
}
