package auth

import com.torvobex.android.profile.model.UserProfile

/**
 * Login finished and the user's profile arrived; LoginActivity opens the main screen with it.
 */
class ProfileLoaded(val profile: UserProfile)
