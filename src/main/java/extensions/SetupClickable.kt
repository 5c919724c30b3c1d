package extensions

import android.view.View

/**
 * Makes a view take clicks and focus, as the form's option overlay and year dropdown do.
 */
fun View.setupClickable() {
    // Both flags are set, so the view takes taps and can also take focus.
    isClickable = true
    isFocusable = true
}
