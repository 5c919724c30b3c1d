package com.torvobex.android.register

import androidx.appcompat.app.AppCompatActivity

/**
 * The registration screens' host, started by LoginActivity.openRegistration with the extras
 * "userType" (a UserType) and "selectedYear" (the chosen year item, or null). It shows nothing yet.
 */
class RegistrationActivity : AppCompatActivity()
