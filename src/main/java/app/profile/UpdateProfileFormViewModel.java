/*
 * A form ViewModel for updating a profile. It ends submission on every response and completes the
 * form only when the response reports success.
 */
package app.profile;

import com.torvobex.android.api.model.GenericSuccessApiResponse;
import com.torvobex.android.util.forms.FormRepository;
import com.torvobex.android.util.forms.FormViewModel;
import com.torvobex.android.util.forms.model.FormType;

import java.util.Map;

public final class UpdateProfileFormViewModel extends FormViewModel {
    public UpdateProfileFormViewModel(FormType formType, FormRepository formRepository, Map map, String selectedYear, int defaults) {
        super(formType, formRepository, map, selectedYear, defaults);
    }

    @Override // com.torvobex.android.util.forms.FormViewModel
    public final void onSubmitResponse(GenericSuccessApiResponse genericSuccessApiResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericSuccessApiResponse, "response");
        // finishSubmission runs before the success check, so a failed response also ends the
        // submission while completeForm is skipped.
        finishSubmission();
        if (genericSuccessApiResponse.getSuccess()) {
            completeForm();
        }
    }
}
