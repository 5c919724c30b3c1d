/*
 * Fetches calendars from the view model's repository and copies each calendar's colour onto its
 * events. It then publishes the calendars and one flattened event list to two live data holders,
 * or shows the error message on failure. Loading starts before the call and finishes after either
 * outcome.
 */
package com.torvobex.android.resources.calendar

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response
import com.torvobex.android.resources.model.Calendar

suspend fun CalendarDataLoader(viewModel: CalendarViewModel, calendarsLiveData: MutableLiveData<List<Calendar>>) {
   viewModel.startLoading()

   when(val result = viewModel.repository.retrieveCalendars()) {
       is Response.Success -> {
           result.data.calendars.forEach { calendar ->
               calendar.events.forEach { event ->
                   event.colour = calendar.colour
               }
           }

           calendarsLiveData.value = result.data.calendars

           viewModel.mutableData.value = result.data.calendars.map { it.events }.flatten()
       }

       is Response.Failure -> {
           viewModel.showError(result.apiError.errorMessage)
           viewModel.hideLoading()
       }
   }

   viewModel.finishLoading()
}
