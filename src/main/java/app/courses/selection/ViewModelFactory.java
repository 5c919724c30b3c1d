/*
 * Creates either a course view model or a time slots view model, chosen by which constructor built
 * the factory. Each constructor null-checks its three arguments and stores the mode as a plain
 * Enum. create casts the mode back to the matching type and adds the shared profile and payments
 * repositories, read from static holders at the moment it runs.
 */
package app.courses.selection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.compat.CompatHelpers;

import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.payments.courses.CourseViewModel;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.timeslots.TimeSlotsMode;
import com.torvobex.android.profile.timeslots.TimeSlotsViewModel;

import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.login.LoginRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import app.payment.directions.PaymentsSingletons;
import app.profile.directions.ProfileRepositoryHolder;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    // 0 creates the course view model, 1 the time slots view model.
    public final int kind;
    /**
     * Holds a CourseMode when kind is 0 and a TimeSlotsMode when kind is 1; the cast in create
     * depends on that pairing.
     */
    public final Enum mode;
    public final Profile profile;
    public final LoginRepository loginRepository;
    
    public ViewModelFactory(final Profile profile, final TimeSlotsMode timeSlotsMode, final LoginRepository loginRepository) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(timeSlotsMode, "mode");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.profile = profile;
        this.mode = timeSlotsMode;
        this.loginRepository = loginRepository;
    }
    
    public ViewModelFactory(final CourseMode courseMode, final Profile profile, final LoginRepository loginRepository) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(courseMode, "courseMode");
        Intrinsics.checkNotNullParameter(profile, "studentProfile");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.mode = courseMode;
        this.profile = profile;
        this.loginRepository = loginRepository;
    }
    
    @Override
    public final ViewModel create(final Class clazz) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(clazz, "modelClass");
                return new TimeSlotsViewModel(this.profile, (TimeSlotsMode)this.mode, ProfileRepositoryHolder.repository, PaymentsSingletons.paymentsRepository, this.loginRepository);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(clazz, "modelClass");
                // The two view models take the same repositories in a different order: the course
                // model takes login before payments, the time slots model takes payments before
                // login.
                return new CourseViewModel((CourseMode)this.mode, this.profile, ProfileRepositoryHolder.repository, this.loginRepository, PaymentsSingletons.paymentsRepository);
            }
        }
    }
}
