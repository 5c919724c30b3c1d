/*
 * Builds one of four ViewModels, chosen by the constructor that was used: invite form,
 * update-profile form, grades or files. Each constructor stores a kind code and two untyped slots,
 * argument and dependency. create() switches on kind, casts the slots back to their real types and
 * adds a shared repository taken from a static holder.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import app.compat.CompatHelpers;

import app.navigation.FormDefaults;

import app.navigation.GradesViewModel;
import app.progress.navigation.ProgressRepositoryDefaults;

import resources.ResourcesSingletons;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.login.LoginRepositoryImpl;
import com.torvobex.android.profile.forms.InviteFormViewModel;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.progress.grades.GradesMode;
import com.torvobex.android.resources.files.FilesViewModel;
import com.torvobex.android.resources.model.File;
import com.torvobex.android.util.forms.FormRepository;
import com.torvobex.android.util.forms.model.FormType;

import java.io.Serializable;
import java.util.Map;

/**
 * The constructor used fixes kind and so which ViewModel create() builds; the model class passed
 * in is checked for null but otherwise ignored.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The codes are 0 for invite form, 1 for update profile, 2 for grades and 3 for files, fixed
     * at construction.
     */
    public final int kind;
    /**
     * Holds, by kind, a FormType, FormType, GradesMode or File array.
     */
    public final Serializable argument;
    /**
     * Holds, by kind, a LoginRepository, Profile, Profile or the associated view string.
     */
    public final Object dependency;

    /**
     * Example: new ViewModelFactory(files, "view") sets kind 3, so create returns a FilesViewModel
     * over those files and that view string.
     */
    public ViewModelFactory(File[] filesArr, String associatedView) {
        this.kind = 3;
        this.argument = filesArr;
        this.dependency = associatedView;
    }

    public ViewModelFactory(FormType formType, LoginRepository loginRepository) {
        this.kind = 0;
        // Each constructor except the file one rejects null arguments up front, so create() can
        // cast them without checks.
        Intrinsics.checkNotNullParameter(formType, "formType");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.argument = formType;
        this.dependency = loginRepository;
    }

    public ViewModelFactory(FormType formType, Profile profile) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(formType, "formType");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.argument = formType;
        this.dependency = profile;
    }

    public ViewModelFactory(GradesMode gradesMode, Profile profile) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(gradesMode, "mode");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.argument = gradesMode;
        this.dependency = profile;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // FormDefaults.repository is the form repository used by both form ViewModels
                // built here.
                return (T) new InviteFormViewModel((FormType) this.argument, FormDefaults.repository, (LoginRepository) this.dependency);
            case 1:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                FormType formType = (FormType) this.argument;
                // The constructor already rejected a null formType and profile, and these checks
                // repeat that on the values after the cast.
                Intrinsics.checkNotNullParameter(formType, "formType");
                FormRepository formRepository = FormDefaults.repository;
                Profile profile = (Profile) this.dependency;
                Intrinsics.checkNotNullParameter(profile, "profile");
                // The profile supplies the substitution map handed to the form ViewModel.
                Map map = profile.getUpdateProfileFormSubstitutions();
                // Passes null for selectedYear, and 8 in defaults marks selectedYear as left out.
                return (T) new UpdateProfileFormViewModel(formType, formRepository, map, null, 8);
            case 2:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // GradesViewModel gets its progress data source from ProgressRepositoryDefaults
                // rather than from the constructor.
                return (T) new GradesViewModel((GradesMode) this.argument, (Profile) this.dependency, ProgressRepositoryDefaults.repository);
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Reached for kind 3 and for any other value outside 0 to 2.
                return (T) new FilesViewModel((File[]) this.argument, (String) this.dependency, ResourcesSingletons.resourcesRepository);
        }
    }
}
