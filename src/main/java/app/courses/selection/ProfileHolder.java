/*
 * Wraps a profile and rejects null at construction; the check reports the parameter as
 * studentProfile.
 */
package app.courses.selection;

import checks.NullChecks;

import com.torvobex.android.profile.model.Profile;

public final class ProfileHolder
{
    public final Profile profile;
    
    public ProfileHolder(final Profile profile) {
        NullChecks.checkNotNullParameter("studentProfile", profile);
        this.profile = profile;
    }
}
