package com.torvobex.android.resources.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.resources.ResourcesRepository

/** The factory of CalendarFragment's view model (the view model takes its repository from ServiceLocator). */
val ResourcesRepository.Companion.viewModelFactory: ViewModelProvider.Factory
    get() = object : ViewModelProvider.Factory {
        // This cast is unchecked: every request gets a CalendarViewModel, whatever modelClass asks
        // for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarViewModel() as T
    }
