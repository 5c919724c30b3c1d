/*
 * Opens a calendar link when an event carrying its URL arrives: the string becomes an ACTION_VIEW
 * intent, which is logged and then started from the fragment's activity.
 */
package com.torvobex.android.resources.calendar;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import events.Event;

import logging.Analytics;
import logging.EventLogger;

public final class CalendarLinkObserver implements Observer {
   public final CalendarFragment fragment;

   public CalendarLinkObserver(CalendarFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      Event event = (Event) value;
      String link = (String) event.getContent();
      // Events with null content are ignored.
      if(link != null) {
         Uri uri = Uri.parse(link);
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         FragmentActivity activity = fragment.getActivity();
         // Nothing is logged or started if the fragment has no activity or Analytics.canResolve
         // rejects the intent.
         if(activity != null && Analytics.canResolve(activity, intent)) {
            EventLogger.log(ResolvedCalendarLinkMessageKt.ResolvedCalendarLinkMessage(link));
            activity.startActivity(intent);
         }
      }

   }
}
