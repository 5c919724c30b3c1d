/*
 * Binds the calendar's month header row of weekday labels. create checks that the row holds all
 * seven day views, f_mo through f_su, and wraps it in a MonthViewContainer. bind then writes the
 * first letter of each weekday from the fragment's getDaysOfWeek into the row's children in order,
 * once per root view.
 */
package com.torvobex.android.resources.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kizitonwose.calendar.view.ViewContainer;

import calendarui.MonthViewContainer;

import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.torvobex.android.R;

import app.bindings.SimpleRowBinding;

import java.time.DayOfWeek;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.core.view.ViewGroupKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CalendarMonthBinder implements MonthHeaderFooterBinder {
   public final CalendarFragment fragment;

   @Override
   public final void bind(ViewContainer container, CalendarMonth data) {
      MonthViewContainer monthContainer = (MonthViewContainer) container;
      CalendarMonth month = data;
      SimpleRowBinding binding = monthContainer.binding;
      // The tag marks a row as already labelled; it holds the YearMonth of the first month bound,
      // and later binds of the same view skip relabelling because the labels do not depend on the
      // month.
      if(((LinearLayout) binding.rootView).getTag() == null) {
         LinearLayout root = (LinearLayout) binding.rootView;
         root.setTag(month.getYearMonth());
         // Label each day column with the first letter of its weekday
         Sequence labels = SequencesKt.map(ViewGroupKt.getChildren(root), CalendarTextViewBinderKt.CalendarTextViewBinder());
         int index = 0;
         for(Iterator iterator = labels.iterator(); iterator.hasNext();) {
            TextView label = (TextView) iterator.next();
            int next = index + 1;
            // Child i takes entry i of getDaysOfWeek, so a row with more children than that array
            // has entries throws ArrayIndexOutOfBoundsException.
            String dayName = this.fragment.getDaysOfWeek()[index].name();
            if(dayName.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }

            // Only the first letter is shown: SUNDAY gives "S" and MONDAY gives "M", while TUESDAY
            // and THURSDAY both give "T".
            label.setText(String.valueOf(dayName.charAt(0)));
            index = next;
         }

      }

   }

   @Override
   public final ViewContainer create(View rootView) {
      // resId always names the view being checked, so if for example f_we is absent the checks
      // stop with resId = f_we and the exception names that view.
      int resId = R.id.f_mo;
      if(rootView.findViewById(R.id.f_mo) != null) {
         resId = R.id.f_tu;
         if(rootView.findViewById(R.id.f_tu) != null) {
            resId = R.id.f_we;
            if(rootView.findViewById(R.id.f_we) != null) {
               resId = R.id.f_th;
               if(rootView.findViewById(R.id.f_th) != null) {
                  resId = R.id.f_fr;
                  if(rootView.findViewById(R.id.f_fr) != null) {
                     resId = R.id.f_sa;
                     if(rootView.findViewById(R.id.f_sa) != null) {
                        resId = R.id.f_su;
                        if(rootView.findViewById(R.id.f_su) != null) {
                           LinearLayout layout = (LinearLayout) rootView;
                           return new MonthViewContainer(new SimpleRowBinding(layout, 0));
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId));
      throw new NullPointerException(message);
   }

   public CalendarMonthBinder(CalendarFragment fragment) {
      this.fragment = fragment;
   }
}
