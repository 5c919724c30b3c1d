/*
 * Fetches the selectable options for a form parameter and publishes them as a one-shot Event that
 * pairs the view list with the requesting row's parameter. Short lists become plain rows. Lists
 * longer than a threshold read from Settings are split into letter sections, each followed by its
 * rows.
 */
package com.torvobex.android.util.forms

import com.torvobex.android.api.model.Response
import com.torvobex.android.util.Settings
import com.torvobex.android.util.forms.model.FormOptionViewType
import com.torvobex.android.util.forms.model.FormRow
import events.Event

suspend fun FormViewModel.loadOptions(parameter: String, row: FormRow) {

        showProgress()
        when (val response = formService.formOptions(parameter)) {
            is Response.Failure -> {
                showError(response.apiError.errorMessage)
            }
            is Response.Success -> {
                val optionList = response.data.options
                val outputList = arrayListOf<FormOptionViewType>()

                if (optionList.size > Settings.getInt(20, "MaxUnsortedFormOptions")) {
                    // The number of options is large enough to warrant alphabet sections
                    val groupedList = optionList.groupBy { it.name.first().uppercaseChar() }
                    groupedList.forEach {
                        outputList.addAll(
                            listOf(FormOptionViewType.Section(it.key)) + it.value.map {
                                FormOptionViewType.Row(it)
                            }
                        )
                    }
                } else {
                    outputList.addAll(optionList.map { FormOptionViewType.Row(it) })
                }

                // The request used the parameter argument, but the result is tagged with
                // row.parameter, so observers match it by the row's own value.
                _formOptions.value = Event(outputList to row.parameter)
            }
        }
        hideProgress()
}
