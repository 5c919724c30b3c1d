/*
 * Holds one ProfileRestClient in a static field, created when the class is initialized and shared
 * by every reader.
 */
package app.profile.directions;

public final class ProfileRepositoryHolder {
    public static final com.torvobex.android.profile.ProfileRestClient repository = new com.torvobex.android.profile.ProfileRestClient();

}
