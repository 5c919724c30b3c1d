package com.torvobex.android.util.forms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.util.forms.model.FormOptionViewType

/**
 * The directions FormFragment navigates through: the action to the option sheet, with the row's
 * parameter and its options under the keys FormOptionsBottomSheetArgs reads.
 */
object FormFragmentDirections {
    fun toCountriesFragment(parameter: String, formOptions: Array<FormOptionViewType>): NavDirections =
        object : NavDirections {
            // This action id must exist on the destination that navigates.
            override fun getActionId() = R.id.toCountriesFragment

            override fun getArguments() = Bundle().apply {
                // These keys must match the ones the option sheet reads: "parameter" and
                // "formOptions".
                putString("parameter", parameter)
                putParcelableArray("formOptions", formOptions)
            }
        }
}
