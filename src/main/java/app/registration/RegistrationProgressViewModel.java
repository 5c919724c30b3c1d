/*
 * Keeps the current registration step and a status text as LiveData, and setProgress publishes a
 * new step to whoever observes progress.
 */
package app.registration;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvobex.android.login.LoginRepository;

import app.ui.events.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model holding the registration progress
 */
public final class RegistrationProgressViewModel extends BaseViewModel {

    @NonNull
    public final LoginRepository loginRepository;

    @NonNull
    public final MutableLiveData<RegistrationStepState> mutableProgress;
    /**
     * progress is the same object as mutableProgress, so observers of either see every step set
     * through setProgress.
     */
    @NonNull
    public final MutableLiveData<RegistrationStepState> progress;

    @NonNull
    public final MutableLiveData<String> mutableStatus = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<String> status = mutableStatus;

    public RegistrationProgressViewModel(@NonNull LoginRepository loginRepository) {
        super();
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.loginRepository = loginRepository;
        mutableProgress = new MutableLiveData<>();
        progress = mutableProgress;
    }

    /**
     * Publishes the new step through setValue. A null step is rejected.
     */
    public final void setProgress(@NonNull RegistrationStepState newProgress) {
        Intrinsics.checkNotNullParameter(newProgress, "newProgress");
        // setValue must run on the main thread and notifies active observers before returning.
        mutableProgress.setValue(newProgress);
    }
}
