package ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * An alert with up to three buttons; a null listener only dismisses. With items the message is the
 * title above a single-choice list whose first item starts checked.
 */
fun createDialog(
    context: Context,
    message: String,
    items: List<String>?,
    positiveButton: Pair<String, DialogInterface.OnClickListener?>,
    negativeButton: Pair<String, DialogInterface.OnClickListener?>,
    neutralButton: Pair<String, DialogInterface.OnClickListener?>
): AlertDialog = AlertDialog.Builder(context)
    .apply { if (items == null) setMessage(message) else setTitle(message).setSingleChoiceItems(items.toTypedArray(), 0, null) }
    .setPositiveButton(positiveButton.first, positiveButton.second)
    .setNegativeButton(negativeButton.first, negativeButton.second)
    .setNeutralButton(neutralButton.first, neutralButton.second)
    .create()
