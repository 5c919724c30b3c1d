package app.ui.events;

import android.content.DialogInterface;

import Y4.f_2;

/**
 * Dialog listener that only dismisses, whichever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        f_2.e("dialogInterface", dialogInterface);
        dialogInterface.dismiss();
    }
}
