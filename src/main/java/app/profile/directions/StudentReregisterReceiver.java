/*
 * Receives a ReregisterStudent broadcast for a ProfileFragment and gives the fragment a Profile to
 * reregister. It picks the first linked account of the user profile whose user id matches the
 * student id. Otherwise it builds a temporary STUDENT profile from that id. Nothing happens when
 * the intent or the "student" extra is null.
 */
package app.profile.directions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.ProfileFragment;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.ReregisterStudent;
import com.torvobex.android.profile.model.UserProfile;

import java.util.Iterator;

public final class StudentReregisterReceiver extends BroadcastReceiver {
    public final ProfileFragment fragment;

    public StudentReregisterReceiver(ProfileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            ReregisterStudent student = (ReregisterStudent) intent.getParcelableExtra("student");
        if (student != null) {
            // The user profile comes from the fragment's activity view model and may be null, in
            // which case the temporary profile is used.
            UserProfile userProfile = fragment.getActivityViewModel().userProfile;
            Profile profile;
            if (userProfile != null) {
                Iterable linkedAccounts = userProfile.getLinkedAccounts();
                if (linkedAccounts != null) {
                    // Linear search that stops at the first match, and each element must be a
                    // Profile or the cast throws. Example: with accounts whose ids are 3 and 7 and
                    // a student id of 7, the second account is picked.
                    Iterator iterator = linkedAccounts.iterator();
                    Object item;
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (((Profile) item).getUserId() != student.getId());
                    profile = (Profile) item;
                    // fall back to a placeholder profile when no linked account matches
                    if (profile == null) {
                        profile = Profile.Companion.temp(student.getId(), UserType.STUDENT);
                    }
                } else {
                    // A user profile with no linked accounts list also gets a temporary profile.
                    profile = Profile.Companion.temp(student.getId(), UserType.STUDENT);
                }
            } else {
                // Without a user profile, the same temporary STUDENT profile is built, so
                // reregisterStudent is called on every path once the student extra is present.
                profile = Profile.Companion.temp(student.getId(), UserType.STUDENT);
            }

            fragment.reregisterStudent(profile);
        }
        }
    }
}
