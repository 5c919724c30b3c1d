/*
 * Opens the link of a tapped More menu row from the hosting fragment's activity. It builds a VIEW
 * intent, logs which route was taken and launches it. When Analytics.canResolve accepts no route,
 * nothing starts.
 */
package com.torvobex.android.more;

import logging.Analytics;
import logging.EventLogger;

import app.profile.adapter.MoreMenuRowViewHolder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvobex.android.more.model.MoreMenuRow;

public final class MoreRowClickListener implements View.OnClickListener {
    public final MoreMenuRowViewHolder viewHolder;
    public final MoreMenuRow row;

    public MoreRowClickListener(MoreMenuRowViewHolder viewHolder, MoreMenuRow row) {
        this.viewHolder = viewHolder;
        this.row = row;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreMenuRowViewHolder viewHolder = this.viewHolder;
        MoreMenuRow row = this.row;
        // The view holder's listener must be a MoreFragment, or this cast throws
        // ClassCastException.
        MoreFragment fragment = (MoreFragment) viewHolder.listener;
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity returns null here, and the click is then
        // ignored.
        if (activity != null) {
            EventLogger.log(new SelectedMenuOptionLog(row));
            String androidLink = row.getAndroidLink();
            Intent intent;
            kotlin.jvm.functions.Function0 action;
            // Prefer the Android link, then the plain link, and finally a chooser.
            resolve: {
                if (androidLink != null) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(androidLink));
                    if (Analytics.canResolve(activity, intent)) {
                        action = new ResolvedAndroidLinkLog(row);
                        // Leaves the block holding the Android-link intent and skips the plain
                        // link, so both resolved routes share the log-and-start steps below.
                        break resolve;
                    }
                }
                intent = new Intent("android.intent.action.VIEW", Uri.parse(row.getLink()));
                if (!Analytics.canResolve(activity, intent)) {
                    // The chooser is tried only after the plain link fails to resolve; whether or
                    // not the chooser resolves, the method returns here without the shared logging
                    // below.
                    Intent chooser = Intent.createChooser(intent, null);
                    if (Analytics.canResolve(activity, chooser)) {
                        EventLogger.log(new ShowingLinkChoicesLog(row));
                        activity.startActivity(chooser);
                    }
                    return;
                }
                action = new ResolvedLinkLog(row);
            }
            EventLogger.log(action);
            activity.startActivity(intent);
        }
    }
}
