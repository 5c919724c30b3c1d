package com.torvobex.android.resources.calendar;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import base.BaseViewModel;

import com.torvobex.android.resources.ResourcesRepository;

import di.ServiceLocator;

public final class CalendarViewModel extends BaseViewModel {
   public final ResourcesRepository repository;
   public final x_2 mutableData;
   public final x_2 data;
   public final x_2 mutableEvents;
   public final x_2 events;

   public CalendarViewModel() {
      super();
      // Repository comes from the service locator instead of the constructor, unlike the other
      // view models here.
      this.repository = ServiceLocator.resourcesRepository;
      // This live data only goes to the loading coroutine and is never stored; data and events are
      // separate instances.
      x_2 liveData = new x_2();
      kotlinx.coroutines.x_2.n(I_2.j(this), null, new CalendarViewModel$_data$1$1(this, liveData, null), 3);
      this.mutableData = new x_2();
      this.data = this.mutableData;
      this.mutableEvents = new x_2();
      this.events = this.mutableEvents;
   }
}
