package navigation

import com.torvobex.android.profile.model.Profile

/** The course is set, go on with this (refreshed) student profile. */
data class ProfileSelected(val profile: Profile)
