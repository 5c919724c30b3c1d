/*
 * Backs one level of the file browser: it keeps the children and title it is given, plus the
 * repository. As soon as it is built it starts loadState in the view model's scope, with state as
 * the LiveData that loadState fills.
 */
package com.torvobex.android.resources.files;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.events.BaseViewModel;

import com.torvobex.android.resources.ResourcesRepository;
import com.torvobex.android.resources.model.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FilesViewModel extends BaseViewModel {
   public final File[] children;
   public final String title;
   public final ResourcesRepository repository;
   public final MutableLiveData state;

   public FilesViewModel(File[] children, String title, ResourcesRepository resourcesRepository) {
      super();
      this.children = children;
      this.title = title;
      this.repository = resourcesRepository;
      MutableLiveData liveData = new MutableLiveData();
      // loadState gets the local liveData, which state refers to once launch returns.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> FilesViewModelStateKt.loadState(this, liveData, continuation));
      this.state = liveData;
   }
}
