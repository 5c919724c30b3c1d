package dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * TimeSlotsFragment's confirm dialog: a title, a message and two buttons, each a label and the click
 * listener to call with the button (none just closes the dialog).
 */
fun createAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    onPositiveButton: Pair<String?, View.OnClickListener?>,
    onNegativeButton: Pair<String?, View.OnClickListener?>
): AlertDialog {
    val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message).create()
    // The listener is given the button id as which; getButton(which) turns that back into the
    // Button the OnClickListener expects. The dialog closes even when no listener is given.
    dialog.setButton(DialogInterface.BUTTON_POSITIVE, onPositiveButton.first) { _, which ->
        onPositiveButton.second?.onClick(dialog.getButton(which))
    }
    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, onNegativeButton.first) { _, which ->
        onNegativeButton.second?.onClick(dialog.getButton(which))
    }
    return dialog
}
