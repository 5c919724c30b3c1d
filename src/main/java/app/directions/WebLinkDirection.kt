package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R

/**
 * The results screen's action to the web page at link (ClickDispatcher opens a test's link with
 * it).
 */
data class WebLinkDirection(val link: String?) : NavDirections {
    override fun getActionId() = R.id.action_results_to_web_link

    /**
     * When link is null, "url" is put into the arguments as null.
     */
    override fun getArguments() = Bundle().apply { putString("url", link) }
}
