package com.torvobex.android.login

/**
 * The kind of account logged in; the name is what the server receives.
 */
enum class UserType {
    PARENT, STUDENT;

    /**
     * Exactly the constant's name, "PARENT" or "STUDENT"; renaming a constant changes the value.
     */
    val value: String get() = name

    /** The user type as analytics events report it ("parent", "student"). */
    fun analyticsName(): String = name.lowercase()
}
