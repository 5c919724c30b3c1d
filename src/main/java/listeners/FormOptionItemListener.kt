package listeners

import android.view.View
import android.widget.AdapterView
import com.torvobex.android.util.forms.FormFragment

/**
 * Keeps the year picked in the form's dropdown as the view model's
 * selected value.
 */
class FormOptionItemListener(private val fragment: FormFragment<*>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast assumes the adapter holds only strings. Any other item throws
        // ClassCastException here.
        fragment.formViewModel.selectedValue = parent.getItemAtPosition(position) as String
    }
}
