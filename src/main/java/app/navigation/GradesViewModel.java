/*
 * Holds what the grades screen needs: the mode, profile and progress repository, each required to
 * be non-null by the constructor. grades is the very same object as mutableGrades, so anything set
 * through the mutable field is what observers of grades receive. items starts as Kotlin's shared
 * EmptyList, so it is not null before its first assignment.
 */
package app.navigation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.ui.events.BaseViewModel;

import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.ProgressRepository;
import com.torvobex.android.progress.grades.GradesMode;
import com.torvobex.android.progress.model.Grade;

import java.util.List;

import kotlin.collections.EmptyList;

public final class GradesViewModel extends BaseViewModel {
  public final GradesMode mode;
  public final Profile profile;
  public final ProgressRepository progressRepository;
  public final MutableLiveData<Object> mutableGrades = new MutableLiveData<>();
  public final MutableLiveData<Object> grades = mutableGrades;
  public List<Grade> items = EmptyList.INSTANCE;

  public GradesViewModel(GradesMode mode, Profile profile, ProgressRepository progressRepository) {
    super();
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(profile, "profile");
    Intrinsics.checkNotNullParameter(progressRepository, "progressRepository");
    this.mode = mode;
    this.profile = profile;
    this.progressRepository = progressRepository;
  }
}
