/*
 * Reacts to session events by logging each one and sending the user to LoginActivity when the
 * event content is Boolean false.
 */
package com.torvobex.android.base;

import logging.EventLogger;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torvobex.android.login.LoginActivity;

import events.Event;

public final class SessionStateObserver implements Observer {
    public final BaseActivity activity;

    public SessionStateObserver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        BaseActivity baseActivity = this.activity;
        EventLogger.log(new SessionStateMessage(baseActivity, event));
        Boolean loggedIn = (Boolean) event.getContent();
        boolean sessionEnded = false;
        // Only an explicit false ends the session; null or true content leaves the screen as it
        // is.
        if (loggedIn != null && !loggedIn.booleanValue()) {
            sessionEnded = true;
        }
        if (sessionEnded) {
            // When the login screen itself receives the event, nothing is started, so it is not
            // relaunched over itself.
            if (baseActivity instanceof LoginActivity) {
                return;
            }
            // A new task with the existing one cleared drops the back stack.
            baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
