package com.torvobex.android.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.registration.RegistrationProgressViewModel
import com.torvobex.android.R
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType

/**
 * The registration screens' host, started by LoginActivity.openRegistration with the extras
 * "userType" (a UserType) and "selectedYear" (the chosen year item, or null), and by the profile
 * screens with "userType" and "startPoint" (where registration resumes). It shows the step its
 * screens set in RegistrationProgressViewModel above the registration graph, which starts at the
 * registration form, or at the start point's screen with the start point's values as arguments.
 */
class RegistrationActivity : AppCompatActivity() {
    /** Made here with the repository, before the screens ask the activity for it. */
    private val progressViewModel by viewModels<RegistrationProgressViewModel> {
        // A factory is needed because the view model takes the repository in its constructor,
        // which the default factory cannot supply.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RegistrationProgressViewModel(LoginRepository.instance) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the views and the nav host below are looked up.
        setContentView(R.layout.activity_registration)
        // The observer follows the activity's lifecycle, so steps update the header only while the
        // activity is started.
        progressViewModel.progress.observe(this) { step ->
            findViewById<TextView>(R.id.registrationStepTitle)?.text = step.title
            findViewById<ProgressBar>(R.id.registrationProgressBar)?.progress = step.percent
            findViewById<TextView>(R.id.registrationStepPercent)?.text = step.percentText
        }

        // The layout must hold a NavHostFragment under this id, or the cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.registration_nav_host) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.xml.registration_navigation)
        // Without a year item the form gets "null", which its submit treats as the current year.
        val (start, arguments) = when (val point = intent.getParcelableExtra<RegistrationStartPoint>("startPoint")) {
            // The "userType" extra must be present here; the cast throws when it is null.
            null -> R.id.registerFormFragment to bundleOf(
                "userType" to intent.getSerializableExtra("userType") as UserType,
                "selectedYear" to intent.getStringExtra("selectedYear").toString()
            )
            is RegistrationStartPoint.Course -> R.id.registerCourseFragment to
                bundleOf("userType" to point.userType, "mode" to point.mode, "profile" to point.profile)
            is RegistrationStartPoint.Grades -> R.id.registrationGradesFragment to
                bundleOf("userType" to point.userType, "mode" to point.mode, "profile" to point.profile)
            is RegistrationStartPoint.Timeslot -> R.id.registrationTimeSlotsFragment to
                bundleOf("userType" to point.userType, "mode" to point.mode, "profile" to point.profile)
            is RegistrationStartPoint.Payment -> R.id.registrationPaymentFragment to
                bundleOf("userType" to point.userType, "mode" to point.mode, "profile" to point.profile, "url" to point.url)
            is RegistrationStartPoint.Invite -> R.id.registerInviteFormFragment to bundleOf(
                "connectedId" to point.inviteId, "userType" to point.userType,
                "profile" to point.profile, "emailAddress" to point.emailAddress
            )
        }
        // The start destination is set before setGraph, so navigation begins at the chosen screen
        // with its arguments.
        graph.startDestination = start
        // The arguments go to the start destination, which reads them as its own arguments.
        navController.setGraph(graph, arguments)
    }

    companion object {
        /**
         * A null startPoint makes onCreate begin at the registration form.
         */
        internal fun newIntent(context: Context, userType: UserType, startPoint: RegistrationStartPoint?): Intent =
            Intent(context, RegistrationActivity::class.java).putExtra("userType", userType).putExtra("startPoint", startPoint)

        /**
         * Always passes a start point, so this intent never begins at the registration form.
         */
        internal fun createRegistrationIntent(activity: Activity, userType: UserType, startPoint: RegistrationStartPoint) =
            newIntent(activity, userType, startPoint)
    }
}
