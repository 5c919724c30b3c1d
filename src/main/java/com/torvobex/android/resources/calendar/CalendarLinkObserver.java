package com.torvobex.android.resources.calendar;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.w_2;
import androidx.lifecycle.y_2;

import event.Event;

import util.Analytics;
import util.EventLogger;

public final class CalendarLinkObserver implements y_2 {
   public final CalendarFragment fragment;

   public CalendarLinkObserver(CalendarFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(Object value) {
      Event event = (Event) value;
      CalendarFragment fragment = this.fragment;
      // Consumes the event, so a re-delivered value (for example after rotation) yields null and
      // opens nothing twice.
      String link = (String) event.getContentIfNotHandled();
      if(link != null) {
         Uri uri = Uri.parse(link);
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         w_2 activity = fragment.m();
         // Skips silently when the fragment is detached or no installed app can open the link;
         // logging only happens when the view really starts.
         if(activity != null && Analytics.canHandleIntent(activity, intent)) {
            EventLogger.log(new CalendarFragment$onViewCreated$2$1$1(link));
            activity.startActivity(intent);
         }
      }

   }
}
