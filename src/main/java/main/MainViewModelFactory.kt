package main

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Builds the tab shell's view model with a SavedStateHandle seeded from defaultArgs (the launching
 * intent's extras). kind selects the view model; 0, MainViewModel, is the only one.
 */
class MainViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val kind: Int
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The cast is unchecked: kind, not modelClass, decides the type returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        when (kind) {
            // The handle is seeded from defaultArgs, so the view model sees the intent's extras.
            0 -> MainViewModel(handle) as T
            else -> throw IllegalArgumentException("Unknown view model kind $kind")
        }
}
