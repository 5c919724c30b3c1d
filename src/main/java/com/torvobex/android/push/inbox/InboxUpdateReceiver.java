/*
 * Receives a broadcast carrying push preferences and forwards them to the inbox fragment's view
 * model.
 */
package com.torvobex.android.push.inbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import inbox.InboxViewModel;

public final class InboxUpdateReceiver extends BroadcastReceiver {
    public final InboxFragment fragment;

    public InboxUpdateReceiver(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A null intent, or one without a "preferences" array list extra, is ignored and
            // leaves the view model untouched.
            ArrayList preferences = intent.getParcelableArrayListExtra("preferences");
            if (preferences != null) {
                InboxViewModel inboxViewModel = this.fragment.getViewModel();
                InboxViewModelKt.updatePreferences(inboxViewModel, preferences);
            }
        }
    }
}
