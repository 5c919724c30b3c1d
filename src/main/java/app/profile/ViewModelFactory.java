package app.profile;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModel;

import app.compat.CompatHelpers;

import app.navigation.FormDefaults;

import app.navigation.GradesViewModel;
import app.progress.navigation.ProgressRepositoryDefaults;

import app.resources.ResourcesRepositories;

import app.viewmodel.ModelExtras;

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
 * The constructor used fixes kind and so which ViewModel a() builds; the model class passed in is
 * checked for null but otherwise ignored.
 */
public final class ViewModelFactory implements Q_2 {
    public final int kind;
    public final Serializable argument;
    public final Object dependency;

    /**
     * Kind 3, the default branch, has no null checks on the file array or view string.
     */
    public ViewModelFactory(File[] filesArr, String associatedView) {
        this.kind = 3;
        this.argument = filesArr;
        this.dependency = associatedView;
    }

    public ViewModelFactory(FormType formType, LoginRepositoryImpl loginRepository) {
        this.kind = 0;
        // Each constructor except the file one rejects null arguments up front, so a() can cast
        // them without checks.
        Y4.f_2.e("formType", formType);
        Y4.f_2.e("loginRepository", loginRepository);
        this.argument = formType;
        this.dependency = loginRepository;
    }

    public ViewModelFactory(FormType formType, Profile profile) {
        this.kind = 1;
        Y4.f_2.e("formType", formType);
        Y4.f_2.e("profile", profile);
        this.argument = formType;
        this.dependency = profile;
    }

    public ViewModelFactory(GradesMode gradesMode, Profile profile) {
        this.kind = 2;
        Y4.f_2.e("mode", gradesMode);
        Y4.f_2.e("profile", profile);
        this.argument = gradesMode;
        this.dependency = profile;
    }

    @Override // androidx.lifecycle.Q_2
    public final ViewModel a(Class modelClass) {
        switch (this.kind) {
            case 0:
                Y4.f_2.e("modelClass", modelClass);
                // The form repository is always the shared default one, not injected.
                return new InviteFormViewModel((FormType) this.argument, FormDefaults.repository, (LoginRepository) this.dependency);
            case 1:
                Y4.f_2.e("modelClass", modelClass);
                FormType formType = (FormType) this.argument;
                Y4.f_2.e("formType", formType);
                FormRepository formRepository = FormDefaults.repository;
                Profile profile = (Profile) this.dependency;
                Y4.f_2.e("profile", profile);
                // The profile supplies the form substitutions; the view model does not keep the
                // profile itself.
                Map map = profile.getUpdateProfileFormSubstitutions();
                // Passes null for the string and 8 for the last argument, as the super constructor
                // expects.
                return new UpdateProfileFormViewModel(formType, formRepository, map, null, 8);
            case 2:
                Y4.f_2.e("modelClass", modelClass);
                return new GradesViewModel((GradesMode) this.argument, (Profile) this.dependency, ProgressRepositoryDefaults.repository);
            default:
                Y4.f_2.e("modelClass", modelClass);
                return new FilesViewModel((File[]) this.argument, (String) this.dependency, ResourcesRepositories.repository);
        }
    }

    @Override // androidx.lifecycle.Q_2
    public final ViewModel b(Class modelClass, ModelExtras extras) {
        // The overload with extras delegates to a helper with this factory.
        return CompatHelpers.createViewModel(this, modelClass, extras);
    }
}
