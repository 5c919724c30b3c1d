/*
 * Inflates the dialog_form layout and holds its root with the label, content text and button, so
 * callers fill in the form dialog without looking views up.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import binding.RootBinding
import com.torvobex.android.R

/**
 * Binding of dialog_form: the form's dialog with its title, message and one button.
 */
class DialogFormBinding(override val root: View, val label: TextView, val content: TextView, val button: Button) : RootBinding {
    companion object {
        fun inflate(inflater: LayoutInflater): DialogFormBinding {
            // With no parent the root is not attached and its layout params from the XML are not
            // applied; the caller must place the root in a dialog itself.
            val root = inflater.inflate(R.layout.dialog_form, null, false)
            // If dialog_form lacks any of these ids, the !! throws a NullPointerException at
            // inflate time, so renaming an id breaks this.
            return DialogFormBinding(root, root.findViewById<TextView>(R.id.label)!!, root.findViewById<TextView>(R.id.content)!!,
                root.findViewById<Button>(R.id.button)!!)
        }
    }
}
