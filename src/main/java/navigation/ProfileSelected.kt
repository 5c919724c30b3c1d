package navigation

import com.torvobex.android.profile.model.Profile

/** Missing from the first commit: the course is set, go on with this (refreshed) student profile. */
data class ProfileSelected(val profile: Profile)
