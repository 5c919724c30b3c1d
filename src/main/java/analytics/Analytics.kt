package analytics

import android.webkit.WebView
import com.torvobex.android.payments.model.WebViewConfig
import com.torvobex.android.util.Settings
import network.ApiHolder

/**
 * Missing from the first commit (PaymentsWebViewFragment; WebViewFragment names it configure): sets
 * a web view up from the WebViewConfig JSON held under a remote-config key. JSON that cannot be read
 * is logged and leaves the view's own settings.
 */
object Analytics {
    @JvmStatic
    fun configureWebView(webView: WebView, key: String) {
        val config = runCatching { ApiHolder.moshi.adapter(WebViewConfig::class.java).fromJson(Settings.getString(key)) }
            .onFailure { logging.Analytics.logError(it) }.getOrNull() ?: return
        webView.settings.apply {
            useWideViewPort = config.useWideViewPort
            loadWithOverviewMode = config.overviewMode
            setSupportZoom(config.allowZoom)
            builtInZoomControls = config.allowZoom
            displayZoomControls = config.showZoomControls
            domStorageEnabled = config.domStorageEnabled
            javaScriptEnabled = config.allowJavaScript
            javaScriptCanOpenWindowsAutomatically = config.allowJavaScriptOpenWindows
            // An empty user agent and mode -1 mean unset
            if (config.userAgent.isNotEmpty()) userAgentString = config.userAgent
            if (config.mixedContentMode != -1) mixedContentMode = config.mixedContentMode
        }
        config.initialScale?.let { webView.setInitialScale(it) }
    }
}
