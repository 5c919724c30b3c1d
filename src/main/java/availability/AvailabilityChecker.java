package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stand-in for GMS GoogleApiAvailabilityLight (served; its constructor is not
 * public) under the name SlotPair writes; the shared instance hands on to the served one.
 */
public final class AvailabilityChecker {
    /**
     * Created when the class loads. The private constructor keeps this the only instance.
     */
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker(GoogleApiAvailabilityLight.getInstance());

    public final GoogleApiAvailabilityLight availability;

    private AvailabilityChecker(GoogleApiAvailabilityLight availability) {
        this.availability = availability;
    }

    /**
     * Returns the library's status code unchanged, with ConnectionResult.SUCCESS meaning usable.
     */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return availability.isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
