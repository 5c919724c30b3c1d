package S3

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.torvobex.android.base.BaseActivity
import com.torvobex.android.util.Settings
import databinding.ActivityMainBinding
import events.Event

/**
 * The offline bar (kind 2): Event(false) shows OfflineMessage (or OfflineTitle) with an OK button,
 * Event(true) dismisses it.
 */
class ActivityObserver(val kind: Int, private val activity: BaseActivity) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        val online = event.getContent() ?: return
        activity.snackbar?.dismiss()
        activity.snackbar = null
        if (online) return
        val text = Settings.getString("OfflineMessage").ifEmpty { Settings.getString("OfflineTitle") }
        val bar = Snackbar.make(activity.getContentBinding().root, text, Snackbar.LENGTH_INDEFINITE)
        (activity.getContentBinding() as? ActivityMainBinding)?.let { bar.setAnchorView(it.bottomNavigationView) }
        bar.setAction(Settings.getString("AlertOKButton")) { bar.dismiss() }
        bar.show()
        activity.snackbar = bar
    }
}
