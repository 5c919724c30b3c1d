package web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The page to load (WebViewFragment and CustomWebViewFragment read it), under the "url" key that
 * WebLinkDirection and OpenBookPurchase write.
 */
data class WebViewArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // A missing "url" and one stored as null both throw IllegalArgumentException.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing or null")
            return WebViewArgs(url)
        }
    }
}
