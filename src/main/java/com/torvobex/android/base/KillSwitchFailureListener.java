/*
 * Handles a failed task by logging the exception and then blocking the screen with a dialog built
 * from the HardKill setting strings, whose only button is the update action.
 */
package com.torvobex.android.base;

import app.ui.events.DialogClickHandler;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import logging.EventLogger;

import com.torvobex.android.util.Settings;

public final class KillSwitchFailureListener implements OnFailureListener {
    public final BaseActivity activity;

    public KillSwitchFailureListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        BaseActivity baseActivity = this.activity;
        EventLogger.log(new UpdateCheckFailedMessage(exception));
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(baseActivity);
        String title = Settings.getString("HardKillTitle", null);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(Settings.getString("HardKillMessage", null));
        String updateText = Settings.getString("HardKillUpdate", null);
        DialogClickHandler updateListener = new DialogClickHandler(baseActivity, 0);
        dialogBuilder.setPositiveButton(updateText, updateListener);
        // The dialog cannot be dismissed by the back button or by touching outside it, so the
        // positive button is the only way to leave it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }
}
