package com.torvobex.android.profile

/**
 * Missing from the first commit; written from its caller (ProfileFragment): the account header
 * event, shown as the avatar (Coil, circle-cropped) or, without one, the initials.
 */
data class ProfileHeader(val name: String, val email: String, val avatarUri: String?, val initials: String)
