package analytics

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.model.WebViewConfig
import com.torvobex.android.util.Settings
import events.AnalyticsEvent
import network.ApiHolder
import tracking.FirebaseTracker

/**
 * Sets a web view up from the WebViewConfig JSON held under a remote-config key
 * (PaymentsWebViewFragment; WebViewFragment names it configure). JSON that cannot be read is logged
 * and leaves the view's own settings.
 */
object Analytics {
    @JvmStatic
    fun configureWebView(webView: WebView, key: String) {
        // A missing key, JSON that Moshi rejects, or a null result all end the method here.
        // Failures are logged, and the view's settings stay as they were.
        val config = runCatching { ApiHolder.moshi.adapter(WebViewConfig::class.java).fromJson(Settings.getString(key)) }
            .onFailure { logging.Analytics.logError(it) }.getOrNull() ?: return
        webView.settings.apply {
            useWideViewPort = config.useWideViewPort
            loadWithOverviewMode = config.overviewMode
            setSupportZoom(config.allowZoom)
            // Built-in zoom follows the same allowZoom flag as setSupportZoom, so both turn on or
            // off together.
            builtInZoomControls = config.allowZoom
            displayZoomControls = config.showZoomControls
            domStorageEnabled = config.domStorageEnabled
            javaScriptEnabled = config.allowJavaScript
            javaScriptCanOpenWindowsAutomatically = config.allowJavaScriptOpenWindows
            // An empty user agent and mode -1 mean unset
            if (config.userAgent.isNotEmpty()) userAgentString = config.userAgent
            if (config.mixedContentMode != -1) mixedContentMode = config.mixedContentMode
        }
        // Null leaves the WebView's default initial scale.
        config.initialScale?.let { webView.setInitialScale(it) }
    }

    /** The registration screens' analytics events. */
    @JvmStatic
    fun logEvent(name: String, params: Bundle?) = FirebaseTracker.get().logEvent(name, params)

    @JvmStatic
    fun logEvent(event: AnalyticsEvent, params: Bundle?) = logEvent(event.name, event.params ?: params)

    /** An event whose name is null (its key has no value) is not sent. */
    @JvmStatic
    fun track(name: String?, params: Bundle?) {
        if (name != null) logEvent(name, params)
    }

    /** A new account: its user type and, from the registration form, the school picked. */
    @JvmStatic
    fun logAccountCreated(userType: UserType, formData: Map<String, String>) =
        logEvent("account_created_android", bundleOf("user" to userType.analyticsName(), "school" to formData["{SCHOOL}"]))

    @JvmStatic
    fun setUserType(userType: UserType, context: Context) =
        FirebaseTracker.get().setUserProperty("user_type", userType.value)
}
