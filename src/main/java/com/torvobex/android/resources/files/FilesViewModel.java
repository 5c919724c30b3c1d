package com.torvobex.android.resources.files;

import androidx.lifecycle.I_2;
import androidx.lifecycle.x_2;

import base.BaseViewModel;

import com.torvobex.android.resources.ResourcesRepository;
import com.torvobex.android.resources.model.File;

public final class FilesViewModel extends BaseViewModel {
   public final File[] children;
   public final String title;
   public final ResourcesRepository repository;
   public final x_2 state;

   public FilesViewModel(File[] children, String title, ResourcesRepository resourcesRepository) {
      super();
      this.children = children;
      this.title = title;
      this.repository = resourcesRepository;
      x_2 liveData = new x_2();
      // State loading starts at construction from children and title, which are fixed for the life
      // of the view model.
      kotlinx.coroutines.x_2.n(I_2.j(this), null, new FilesViewModel$_state$1$1(this, liveData, null), 3);
      this.state = liveData;
   }
}
