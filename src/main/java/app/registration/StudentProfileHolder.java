/*
 * Wraps one student profile in a final field, passing it to ArgumentChecks.checkNotNullParameter
 * before storing it.
 */
package app.registration;

import androidx.annotation.NonNull;

import com.torvobex.android.profile.model.Profile;

import checks.ArgumentChecks;

/**
 * Holds a student profile
 */
public final class StudentProfileHolder {

    @NonNull
    public final Profile studentProfile;

    public StudentProfileHolder(@NonNull Profile studentProfile) {
        ArgumentChecks.checkNotNullParameter("studentProfile", studentProfile);
        this.studentProfile = studentProfile;
    }
}
