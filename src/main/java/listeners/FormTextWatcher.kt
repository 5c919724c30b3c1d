package listeners

import android.text.Editable
import android.text.TextWatcher
import app.bindings.ButtonPanelBinding
import com.torvobex.android.util.forms.FormFragment
import com.torvobex.android.util.forms.model.FormRow

/**
 * Keeps what is typed into a form row as that row's parameter in
 * the form's view model (an emptied field removes it).
 */
class FormTextWatcher(
    private val fragment: FormFragment<*>,
    private val row: FormRow,
    private val binding: ButtonPanelBinding
) : TextWatcher {
    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This runs after every edit, so the parameter always holds the field's whole current
        // text.
        fragment.formViewModel.setParameter(row.parameter, s.toString())
    }
}
