package com.torvobex.android.util.forms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Two possible view types
 */
sealed class FormOptionViewType(val viewType: Int) : Parcelable {

    /**
     * Row view type
     */
    @Parcelize
    class Row(
        val formOption: FormOption
    ) : FormOptionViewType(viewType = ROW),
        Parcelable

    /**
     * Section view type
     */
    @Parcelize
    class Section(
        val char: Char,
    ) : FormOptionViewType(viewType = SECTION),
        Parcelable

    /**
     * These ints are the adapter view types; SECTION rows carry a single Char header and ROW rows
     * carry one option.
     */
    companion object {
        /**
         * Section view type
         */
        const val SECTION = 0

        /**
         * Row view type
         */
        const val ROW = 1
    }
}
