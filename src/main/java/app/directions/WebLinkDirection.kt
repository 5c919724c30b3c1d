package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R

/**
 * Missing from the first commit (ClickDispatcher opens a test's link with it): the results
 * screen's action to the web page at link.
 */
data class WebLinkDirection(val link: String?) : NavDirections {
    override fun getActionId() = R.id.action_results_to_web_link

    override fun getArguments() = Bundle().apply { putString("url", link) }
}
