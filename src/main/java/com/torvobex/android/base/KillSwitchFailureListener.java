package com.torvobex.android.base;

import B6.EventLogger;

import S3.DialogActionListener;

import Y1.d_2;

import x4.AnalyticsConstants;

import com.torvobex.android.util.Settings;

/**
 * Shows the hard-kill dialog when the kill-switch check fails.
 */
public final class KillSwitchFailureListener implements d_2 {
    public final BaseActivity activity;

    public KillSwitchFailureListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void c(Exception exception) {
        BaseActivity baseActivity = this.activity;
        EventLogger.log(new BaseActivity$performKillSwitch$3$1(exception));
        E5.d_2 dialogBuilder = new E5.d_2(baseActivity);
        Settings settings = AnalyticsConstants.settings;
        String title = Settings.getString("HardKillTitle", null);
        d.c_2 dialogParams = (d.c_2) dialogBuilder.k;
        dialogParams.d = title;
        dialogParams.f = Settings.getString("HardKillMessage", null);
        String updateText = Settings.getString("HardKillUpdate", null);
        DialogActionListener updateListener = new DialogActionListener(baseActivity, 0);
        dialogParams.g = updateText;
        dialogParams.h = updateListener;
        // The dialog cannot be dismissed, so the update action is the only way out of it.
        dialogParams.k = false;
        dialogBuilder.f().show();
    }
}
