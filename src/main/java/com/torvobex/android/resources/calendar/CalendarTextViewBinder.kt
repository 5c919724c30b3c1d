/*
 * Gives a function that casts a view to TextView, throwing ClassCastException for any other view.
 */
package com.torvobex.android.resources.calendar

import android.view.View
import android.widget.TextView

fun CalendarTextViewBinder(): (View) -> TextView = { view ->
    view as TextView
}
