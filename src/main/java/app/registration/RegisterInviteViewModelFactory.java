/*
 * Builds the invite form view model from a user type, a prefill email, a connected id and a form
 * type, all fixed at construction. create turns the email, id and user type into a placeholder
 * map. It passes that map, with the shared FormDefaults.repository, to a new
 * RegisterInviteFormViewModel.
 */
package app.registration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvobex.android.login.UserType;
import com.torvobex.android.register.RegisterInviteFormFragment.RegisterInviteFormViewModel;
import com.torvobex.android.util.forms.model.FormType;

import java.util.Map;

import kotlin.Pair;
import checks.ArgumentChecks;
import app.navigation.FormDefaults;

public final class RegisterInviteViewModelFactory implements ViewModelProvider.Factory {

    public final UserType userType;
    public final String prefillEmail;
    public final int connectedId;
    public final FormType formType;

    /**
     * connectedId is a primitive and is not checked; the other three arguments go through
     * ArgumentChecks.
     */
    public RegisterInviteViewModelFactory(UserType userType, String prefillEmail, int connectedId, FormType formType) {
        ArgumentChecks.checkNotNullParameter("userType", userType);
        ArgumentChecks.checkNotNullParameter("prefillEmail", prefillEmail);
        ArgumentChecks.checkNotNullParameter("formType", formType);
        this.userType = userType;
        this.prefillEmail = prefillEmail;
        this.connectedId = connectedId;
        this.formType = formType;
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
        // modelClass is only null-checked, and the same view model type is built whatever class is
        // asked for.
        ArgumentChecks.checkNotNullParameter("modelClass", modelClass);
        Pair pair1 = new Pair<>("{EMAIL}", prefillEmail);
        // Autoboxing and then toString turn an id of 42 into the text "42".
        Integer valueOf = connectedId;
        Pair pair2 = new Pair<>("{USER_ID}", valueOf.toString());
        String userTypeString = userType.getValue();
        Pair pair3 = new Pair<>("{USER_TYPE}", userTypeString);
        // The map links each brace-delimited placeholder to its value, such as {USER_ID} to "42"
        // and {EMAIL} to the prefill email.
        Map<String, String> standardFields = kotlin.collections.MapsKt.mapOf(pair1, pair2, pair3);

        // This will definitely crash if it needs a different view model than this one
        //noinspection unchecked
        return (T) new RegisterInviteFormViewModel(
                userType,
                connectedId,
                standardFields,
                formType,
                FormDefaults.repository);
    }
}
