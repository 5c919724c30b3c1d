/*
 * Holds the More tab's menu state: writes go through mutableState, readers observe it as read-only
 * LiveData, and the two progress calls pass on to the inherited showProgress and hideProgress.
 */
package com.torvobex.android.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.events.BaseViewModel
import more.MoreUiState

/** The More tab's menu state; load() fills it. */
class MoreViewModel(val repository: MoreRepository) : BaseViewModel() {
    val mutableState = MutableLiveData<MoreUiState>()
    val state: LiveData<MoreUiState> = mutableState

    fun setLoading() = showProgress()

    fun finishLoading() = hideProgress()
}
