package com.torvobex.android.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.torvobex.android.login.UserType

/**
 * The registration screens' host, started by LoginActivity.openRegistration with the extras
 * "userType" (a UserType) and "selectedYear" (the chosen year item, or null), and by the profile
 * screens with "userType" and "startPoint" (where registration resumes). It shows nothing yet.
 */
class RegistrationActivity : AppCompatActivity() {
    companion object {
        internal fun newIntent(context: Context, userType: UserType, startPoint: RegistrationStartPoint?): Intent =
            Intent(context, RegistrationActivity::class.java).putExtra("userType", userType).putExtra("startPoint", startPoint)

        internal fun createRegistrationIntent(activity: Activity, userType: UserType, startPoint: RegistrationStartPoint) =
            newIntent(activity, userType, startPoint)
    }
}
