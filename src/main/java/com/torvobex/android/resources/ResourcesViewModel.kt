package com.torvobex.android.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.events.BaseViewModel
import com.torvobex.android.profile.model.UserProfile
import events.Event
import resourcelist.ResourceCallback
import resourcestate.ResourcesState

/**
 * The resources tab's view model (used by LoadCall, ResourcesFragment and ClickDispatcher).
 * Loaded resources and the actions of tapped resources go out on one stream, each delivered
 * once, to ResourcesStateObserver.
 */
class ResourcesViewModel(val profile: UserProfile?, @JvmField val client: ResourcesRepository) :
    BaseViewModel(), ResourceCallback {
    /**
     * The same object as liveData under a second name, so a value set through either one reaches
     * the observers of state.
     */
    @JvmField
    val liveData = MutableLiveData<Event<ResourcesState>>()

    val state: LiveData<Event<ResourcesState>> = liveData

    @JvmField
    val mutableAction = liveData
}
