package app.registration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.login.LoginRepositoryImpl;
import com.torvobex.android.login.UserType;
import com.torvobex.android.register.RegisterFormViewModel;
import com.torvobex.android.util.forms.model.FormType;

import checks.ArgumentChecks;
import app.navigation.FormDefaults;

/**
 * Factory specifically for the RegisterYearFormFragment
 */
public final class RegisterFormYearViewModelFactory implements ViewModelProvider.Factory {

    public final UserType userType;
    public final FormType formType;
    public final LoginRepository loginRepository;
    public final String selectedYear;


    /**
     * All four arguments must be non-null.
     */
    public RegisterFormYearViewModelFactory(UserType userType, FormType formType, LoginRepository loginRepository, String selectedYear) {
        ArgumentChecks.checkNotNullParameter("userType", userType);
        ArgumentChecks.checkNotNullParameter("formType", formType);
        ArgumentChecks.checkNotNullParameter("loginRepository", loginRepository);
        ArgumentChecks.checkNotNullParameter("selectedYear", selectedYear);
        this.userType = userType;
        this.formType = formType;
        this.loginRepository = loginRepository;
        this.selectedYear = selectedYear;
    }

    /**
     * Creates a new instance of the given [Class].
     *
     * @param modelClass a `Class` whose instance is requested
     * @return a newly created ViewModel
     */
    @androidx.annotation.NonNull
    @Override
    public <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
        // modelClass is checked for null but not used otherwise. A RegisterFormViewModel is always
        // built, so asking for any other class fails with ClassCastException at the caller's
        // assignment.
        ArgumentChecks.checkNotNullParameter("modelClass", modelClass);
        // This will definitely crash if it needs a different view model than this one
        //noinspection unchecked
        return (T) new RegisterFormViewModel(userType,
                formType,
                FormDefaults.repository,
                loginRepository,
                selectedYear);
    }
}
