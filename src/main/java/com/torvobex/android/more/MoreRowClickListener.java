package com.torvobex.android.more;

import B6.Analytics;
import B6.EventLogger;

import V3.MoreMenuAdapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.w_2;

import com.torvobex.android.more.model.MoreMenuRow;

/**
 * Opens a More menu row in the first app that can handle it.
 */
public final class MoreRowClickListener implements View.OnClickListener {
    public final MoreMenuAdapter adapter;
    public final MoreMenuRow row;

    public MoreRowClickListener(MoreMenuAdapter adapter, MoreMenuRow row) {
        this.adapter = adapter;
        this.row = row;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreMenuAdapter adapter = this.adapter;
        MoreMenuRow row = this.row;
        MoreFragment fragment = (MoreFragment) adapter.listener;
        w_2 activity = fragment.m();
        if (activity != null) {
            EventLogger.log(new MoreFragment$perform$1$1(row));
            String androidLink = row.getAndroidLink();
            Intent intent;
            X4.a_2 action;
            // Prefer the Android link, then the plain link, and finally a chooser.
            resolve: {
                if (androidLink != null) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(androidLink));
                    // If the Android link does not resolve, the code falls through to the plain
                    // link.
                    if (Analytics.canResolve(activity, intent)) {
                        action = new MoreFragment$perform$1$2$1(row);
                        break resolve;
                    }
                }
                // The plain link is parsed without a null check, unlike the Android link.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(row.getLink()));
                if (!Analytics.canResolve(activity, intent)) {
                    // This branch starts the chooser itself and returns, so the shared logging
                    // below is skipped.
                    Intent chooser = Intent.createChooser(intent, null);
                    if (Analytics.canResolve(activity, chooser)) {
                        EventLogger.log(new MoreFragment$perform$1$5$1(row));
                        activity.startActivity(chooser);
                    }
                    // Returns whether or not the chooser resolved, so nothing may open.
                    return;
                }
                action = new MoreFragment$perform$1$3(row);
            }
            EventLogger.log(action);
            activity.startActivity(intent);
        }
    }
}
