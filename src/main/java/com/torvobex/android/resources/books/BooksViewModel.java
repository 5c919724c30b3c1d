/*
 * Backs the books screen with the user profile and the resources repository; building it at once
 * launches loadState in the view model's scope, which fills the LiveData exposed here.
 */
package com.torvobex.android.resources.books;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.events.BaseViewModel;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.resources.ResourcesRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BooksViewModel extends BaseViewModel {
   public final UserProfile profile;
   public final ResourcesRepository repository;
   /**
    * Not set by the constructor, so it is null right after construction.
    */
   public Profile currentProfile;
   public boolean initialLoad;
   public final MutableLiveData mutableState;
   public final MutableLiveData state;

   public BooksViewModel(UserProfile userProfile, ResourcesRepository resourcesRepository) {
      super();
      this.profile = userProfile;
      this.repository = resourcesRepository;
      this.initialLoad = true;
      MutableLiveData liveData = new MutableLiveData();
      // loadState receives the local liveData rather than the field, so it has a target even
      // though mutableState is assigned only after launch returns.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> BooksViewModelLoadStateKt.loadState(this, liveData, continuation));
      this.mutableState = liveData;
      // state refers to the very same LiveData object as mutableState.
      this.state = this.mutableState;
   }
}
