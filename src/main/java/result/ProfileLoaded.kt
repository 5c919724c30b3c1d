package result

import com.torvobex.android.profile.model.UserProfile

/**
 * Missing from the first commit; written from its caller (PaymentsWebViewViewModel's
 * fetchProfileAndLeave): the payment web view's result once the user's profile is loaded again.
 */
data class ProfileLoaded(val userProfile: UserProfile)
