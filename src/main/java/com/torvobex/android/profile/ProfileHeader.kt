package com.torvobex.android.profile

/**
 * The account header event, which ProfileFragment shows as the avatar (Coil, circle-cropped) or,
 * without one, the initials.
 */
data class ProfileHeader(val name: String, val email: String, val avatarUri: String?, val initials: String)
