/*
 * Builds one of four view models depending on the integer type chosen at construction, each given
 * the same user profile. Types 0, 1 and 2 give the payments, progress and resources view models,
 * and any other value, negative ones included, gives the books view model. The requested class is
 * only checked for null, and the result is then cast to it unchecked.
 */
package app.payment.directions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torvobex.android.payments.PaymentsRestRepository;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.resources.ResourcesRepositoryImpl;
import com.torvobex.android.resources.books.BooksViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.progress.navigation.ProgressViewModel;
import resources.ResourcesSingletons;
import com.torvobex.android.resources.ResourcesViewModel;

/** Creates the view model selected by type for the given user profile. */
public final class PaymentsViewModelFactory implements ViewModelProvider.Factory {
    public final int type;
    public final UserProfile profile;

    public PaymentsViewModelFactory(UserProfile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // For example, a factory built with type 3 or -1 returns a BooksViewModel whatever
        // modelClass asks for.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    // The payments and resources view models take their repositories from static
                    // shared instances, so every view model built here shares one repository of
                    // each kind.
                    PaymentsRestRepository paymentsRepository = PaymentsSingletons.paymentsRepository;
                    return (T) new PaymentsViewModel(profile, paymentsRepository);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    return (T) new ProgressViewModel(profile);
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    ResourcesRepositoryImpl resourcesRepository = ResourcesSingletons.resourcesRepository;
                    return (T) new ResourcesViewModel(profile, resourcesRepository);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    ResourcesRepositoryImpl resourcesRepository = ResourcesSingletons.resourcesRepository;
                    return (T) new BooksViewModel(profile, resourcesRepository);
                }
        }
    }
}
