package app.registration;

import androidx.annotation.NonNull;
import androidx.lifecycle.x_2;

import com.torvobex.android.login.LoginRepository;

import base.BaseViewModel;
import checks.ArgumentChecks;

/**
 * View model holding the registration progress
 */
public final class RegistrationProgressViewModel extends BaseViewModel {

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final x_2<RegistrationStepState> mutableProgress;
    @NonNull
    public final x_2<RegistrationStepState> progress;

    /**
     * status is the same object as mutableStatus, so writes through either are seen by both.
     */
    @NonNull
    public final x_2<String> mutableStatus = new x_2<>();
    @NonNull
    public final x_2<String> status = mutableStatus;

    /**
     * progress is an alias of mutableProgress, and both start with no value.
     */
    public RegistrationProgressViewModel(@NonNull LoginRepository loginRepositoryImpl) {
        super();
        ArgumentChecks.checkNotNullParameter("loginRepository", loginRepositoryImpl);
        loginRepository = loginRepositoryImpl;
        mutableProgress = new x_2<>();
        progress = mutableProgress;
    }

    /**
     * Publishes the new step through k. A null step is rejected.
     */
    public final void setProgress(@NonNull RegistrationStepState newProgress) {
        ArgumentChecks.checkNotNullParameter("newProgress", newProgress);
        mutableProgress.k(newProgress);
    }
}
