package com.torvobex.android.push.inbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.I_2;

import java.util.ArrayList;

import kotlinx.coroutines.x_2;

import inbox.InboxViewModel;

/**
 * Receiver tied to one inbox fragment; it pushes received preference lists into that fragment's
 * view model.
 */
public final class InboxUpdateReceiver extends BroadcastReceiver {
    public final InboxFragment fragment;

    public InboxUpdateReceiver(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // Broadcasts without a "preferences" list are ignored, as are null intents.
            ArrayList arrayList = intent.getParcelableArrayListExtra("preferences");
            if (arrayList != null) {
                InboxViewModel inboxViewModel = (InboxViewModel) this.fragment.viewModel$delegate.getValue();
                // The update runs in the view model's scope, so it survives the receiver returning
                // immediately.
                x_2.n(I_2.j(inboxViewModel), null, new InboxViewModel$updatePreferences$1(inboxViewModel, arrayList, null), 3);
            }
        }
    }
}
