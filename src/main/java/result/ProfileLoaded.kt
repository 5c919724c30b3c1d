package result

import com.torvobex.android.profile.model.UserProfile

/**
 * The payment web view's result once the user's profile is loaded again (PaymentsWebViewViewModel's
 * fetchProfileAndLeave).
 */
data class ProfileLoaded(val userProfile: UserProfile)
