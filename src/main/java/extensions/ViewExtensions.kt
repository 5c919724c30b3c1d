package extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, not INVISIBLE, so the view gives up its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

/** The inflater of this view's context, for inflating rows against it. */
fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)
