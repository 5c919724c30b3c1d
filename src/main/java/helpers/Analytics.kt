package helpers

import android.content.Context
import android.view.View
import android.widget.Toast
import com.torvobex.android.App

/**
 * Screen helpers shared by the activities: the progress overlay, error reports, the app context.
 */
object Analytics {
    @JvmStatic
    fun showProgress(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideProgress(view: View) {
        view.visibility = View.GONE
    }

    /** Shows a view model's message (ShowMessage) as a toast. */
    @JvmStatic
    fun showMessage(message: String) = Toast.makeText(App.appContext, message, Toast.LENGTH_LONG).show()

    @JvmStatic
    fun reportError(error: String) = logging.Analytics.reportError(error)

    @JvmStatic
    fun appContext(): Context = App.appContext
}
