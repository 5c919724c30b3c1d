package app.payment.directions;

import androidx.lifecycle.N_2;
import androidx.lifecycle.Q_2;

import com.torvobex.android.payments.PaymentsRestRepository;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.resources.ResourcesRepositoryImpl;
import com.torvobex.android.resources.books.BooksViewModel;

import Y4.f_2;
import app.progress.navigation.ProgressViewModel;
import resources.ResourcesSingletons;
import com.torvobex.android.resources.ResourcesViewModel;

/** Creates the view model selected by type for the given user profile. */
public final class PaymentsViewModelFactory implements Q_2 {
    /**
     * The type selects the model: 0 for payments, 1 for progress, 2 for resources, and any other
     * value for books.
     */
    public final int type;
    public final UserProfile profile;

    public PaymentsViewModelFactory(UserProfile profile, int type) {
        this.type = type;
        this.profile = profile;
    }

    @Override
    public final N_2 a(Class modelClass) {
        switch (type) {
            case 0:
                {
                    f_2.e("modelClass", modelClass);
                    PaymentsRestRepository paymentsRepository = PaymentsSingletons.paymentsRepository;
                    UserProfile userProfile = profile;
                    return new PaymentsViewModel(userProfile, paymentsRepository);
                }
            case 1:
                {
                    f_2.e("modelClass", modelClass);
                    UserProfile userProfile = profile;
                    return new ProgressViewModel(userProfile);
                }
            case 2:
                {
                    f_2.e("modelClass", modelClass);
                    ResourcesRepositoryImpl resourcesRepository = ResourcesSingletons.resourcesRepository;
                    UserProfile userProfile = profile;
                    return new ResourcesViewModel(userProfile, resourcesRepository);
                }
            default:
                {
                    f_2.e("modelClass", modelClass);
                    ResourcesRepositoryImpl resourcesRepository = ResourcesSingletons.resourcesRepository;
                    UserProfile userProfile = profile;
                    // The default branch catches every type other than 0 to 2, including negative
                    // ones.
                    return new BooksViewModel(userProfile, resourcesRepository);
                }
        }
    }

    @Override
    public final N_2 b(Class modelClass, d0.c_2 extras) {
        int type = this.type;
        // Delegates to B1.a_2.a with this factory; the local type value is read but not used.
        return B1.a_2.a(this, modelClass, extras);
    }
}
