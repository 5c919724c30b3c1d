package web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Missing from the first commit (WebViewFragment and CustomWebViewFragment read it): the page to
 * load, under the "url" key that WebLinkDirection and OpenBookPurchase write.
 */
data class WebViewArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing or null")
            return WebViewArgs(url)
        }
    }
}
