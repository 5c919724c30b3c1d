package com.torvobex.android.resources.books;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import base.BaseViewModel;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.resources.ResourcesRepository;

public final class BooksViewModel extends BaseViewModel {
   public final UserProfile profile;
   public final ResourcesRepository repository;
   public Profile currentProfile;
   public boolean initialLoad;
   public final x_2 mutableState;
   public final x_2 state;

   public BooksViewModel(UserProfile userProfile, ResourcesRepository resourcesRepository) {
      super();
      this.profile = userProfile;
      this.repository = resourcesRepository;
      this.initialLoad = true;
      // The load is started before the field is assigned, so it runs even if no observer ever
      // subscribes.
      x_2 liveData = new x_2();
      kotlinx.coroutines.x_2.n(I_2.j(this), null, new BooksViewModel$_state$1$1(this, liveData, null), 3);
      this.mutableState = liveData;
      // Same object as mutableState, exposed under a second name for readers.
      this.state = this.mutableState;
   }
}
