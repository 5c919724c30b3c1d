package listeners

import android.text.style.ClickableSpan
import android.view.View
import com.torvobex.android.util.forms.FormFragment

/**
 * The "Click here" link of the update-profile form. It asks the
 * server to delete the account, or to cancel the pending deletion when cancel is set
 * (ProfileFragment.deletionRequested).
 */
class AccountDeletionSpan(private val cancel: Boolean, private val fragment: FormFragment<*>) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The server gets the word "cancel" or "delete". The choice is fixed when the span is
        // built.
        fragment.deleteViewModels.deleteAccount(if (cancel) "cancel" else "delete")
    }
}
