/*
 * Hands out the app's FirebaseAnalytics instance, looked up from the app context.
 */
package tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.torvobex.android.App

/**
 * The app's analytics instance.
 */
object FirebaseTracker {
    @JvmStatic
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(App.appContext)
}
