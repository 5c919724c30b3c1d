package com.torvobex.android.resources.calendar

/**
 * Returns a function that builds the resolved-link text from the captured message only when it is
 * called.
 */
fun ResolvedCalendarLinkMessage(message: String): () -> String = {
    "Resolved calendar link: $message"
}
