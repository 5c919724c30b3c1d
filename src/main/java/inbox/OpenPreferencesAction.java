/*
 * Navigation action from the inbox to the preferences destination, carrying a Preference array as
 * its argument. getArguments builds a new Bundle on every call and puts the array under the key
 * "preferences". equals, hashCode and toString are all derived from that array alone.
 */
package inbox;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.compat.CompatHelpers;

import com.torvobex.android.R;
import com.torvobex.android.push.model.Preference;

import androidx.navigation.NavDirections;

import java.util.Arrays;

public final class OpenPreferencesAction implements NavDirections {
    public final Preference[] preferences;

    public OpenPreferencesAction(Preference[] preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public final int getActionId() {
        return R.id.inboxToPreferences;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Preference is Parcelable, so the array goes into the bundle as is.
        bundle.putParcelableArray("preferences", this.preferences);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenPreferencesAction)) {
            return false;
        }
        OpenPreferencesAction other = (OpenPreferencesAction) o;
        // areEqual falls back to equals, which for arrays is identity, so only the same array
        // instance matches here.
        if (!Intrinsics.areEqual(this.preferences, other.preferences)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the array's elements.
        return Arrays.hashCode(this.preferences);
    }

    @Override
    public final String toString() {
        // With two preferences this yields InboxToPreferences(preferences=[p1, p2]), where p1 and
        // p2 are the elements' own toString values.
        return CompatHelpers.concatThree("InboxToPreferences(preferences=", Arrays.toString(this.preferences), ")");
    }
}
