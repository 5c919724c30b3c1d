package com.torvobex.android.resources.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.resources.ResourcesRepository

/** Missing from the first commit: CalendarFragment's view model (it takes its repository from ServiceLocator). */
val ResourcesRepository.Companion.viewModelFactory: ViewModelProvider.Factory
    get() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarViewModel() as T
    }
