package dialogs

import android.content.Context
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

/**
 * An alert with a title, a message and buttons given as (label, action). With onInput it holds a
 * number field, whose text the positive button hands to onInput (GradesFragment asks for an exam
 * percentage with it).
 */
fun showAlert(
    context: Context,
    title: String,
    message: String,
    onInput: ((String) -> Unit)? = null,
    positiveButton: Pair<String, (() -> Unit)?>,
    negativeButton: Pair<String, (() -> Unit)?>? = null,
): AlertDialog {
    // The field exists only when onInput is given. TYPE_CLASS_NUMBER brings up a digit keyboard,
    // but the text may still be empty.
    val input = onInput?.let { EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER } }
    val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
    input?.let { builder.setView(it) }
    builder.setPositiveButton(positiveButton.first) { _, _ ->
        input?.let { onInput(it.text.toString()) }
        positiveButton.second?.invoke()
    }
    negativeButton?.let { builder.setNegativeButton(it.first) { _, _ -> it.second?.invoke() } }
    return builder.create()
}
