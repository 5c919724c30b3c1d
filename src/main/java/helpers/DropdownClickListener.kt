package helpers

import android.view.View
import android.widget.AutoCompleteTextView

/**
 * Opens the dropdown of the form's year field when it is tapped
 * (kind 1, the only kind built).
 */
class DropdownClickListener(private val view: AutoCompleteTextView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the list on every tap, even when the field holds no text.
        view.showDropDown()
    }
}
