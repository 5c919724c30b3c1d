/*
 * Holds the calendar screen's state: the resources repository taken from ServiceLocator, LiveData
 * pairs for event lists and for single link strings, and the page title. The constructor launches
 * CalendarDataLoader in the view model's scope with a LiveData created for that call, and the
 * loading methods forward to the base class's progress display.
 */
package com.torvobex.android.resources.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.events.BaseViewModel;

import com.torvobex.android.resources.ResourcesRepository;
import com.torvobex.android.resources.model.Event;

import di.ServiceLocator;

import java.util.List;

public final class CalendarViewModel extends BaseViewModel {
   public final ResourcesRepository repository;
   public final MutableLiveData<List<Event>> mutableData;
   public final MutableLiveData<List<Event>> data;
   /**
    * Each value wraps a String, the shape CalendarLinkObserver reads as a link to open.
    */
   public final MutableLiveData<events.Event<String>> mutableEvents;
   public final MutableLiveData<events.Event<String>> events;
   /** The month in view, as the screen's page title. */
   public final MutableLiveData title = pageTitleData;

   public CalendarViewModel() {
      super();
      this.repository = ServiceLocator.resourcesRepository;
      MutableLiveData liveData = new MutableLiveData();
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> CalendarDataLoaderKt.CalendarDataLoader(this, liveData, c));
      this.mutableData = new MutableLiveData<>();
      this.data = this.mutableData;
      this.mutableEvents = new MutableLiveData<>();
      this.events = this.mutableEvents;
   }

   public final void startLoading() {
      showProgress();
   }

   /**
    * hideLoading and finishLoading both just call hideProgress, so they have the same effect.
    */
   public final void hideLoading() {
      hideProgress();
   }

   public final void finishLoading() {
      hideProgress();
   }
}
