/*
 * Runs the first registration screen for parents and students, with the navigation argument
 * choosing the form type, header texts and progress step. Parents see the form straight away,
 * while students first see a Google sign-in panel. The view model's result LiveData moves the user
 * onward, either into the main activity or to the course or invite step. A Google sign-in comes
 * back through onActivityResult, which copies the account's fields into the form, reloads it and
 * shows it.
 */
package com.torvobex.android.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvobex.android.MainActivity
import com.torvobex.android.R
import com.torvobex.android.api.model.ApiError
import com.torvobex.android.databinding.FragmentFormRegisterBinding
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.tracking.UnexpectedGoogleException
import com.torvobex.android.util.Settings
import com.torvobex.android.util.forms.FormFragment
import com.torvobex.android.util.forms.FormViewModel
import com.torvobex.android.util.forms.model.FormType

import common.EventLogger
import common.appContext
import common.gone
import common.trackEvent
import common.visible
import delegates.viewBinding
import app.registration.ParentRegistrationStep1State
import app.registration.RegisterFormFragmentArgs
import app.registration.RegisterFormYearViewModelFactory
import registration.RegistrationCourseDirections
import registration.RegistrationInviteDirections
import app.registration.RegistrationProgressViewModel
import app.registration.RegistrationStepNone
import app.registration.UserAndStudentProfileState
import app.registration.UserProfileLabelState
import app.registration.UserProfileOnlyState

class RegisterFormFragment : FormFragment<RegisterFormViewModel>() {

    override val container get() = formLayout
    /**
     * Evaluated on first use, so args is read only then; any user type other than STUDENT maps to
     * REGISTER_PARENT.
     */
    override val formType by lazy {
        if (args.userType == UserType.STUDENT) FormType.REGISTER_STUDENT
        else FormType.REGISTER_PARENT
    }

    val args: RegisterFormFragmentArgs by navArgs()
    /**
     * Because the factory reads formType and args, the view model can only be created once the
     * fragment's navigation arguments are present.
     */
    override val viewModel: RegisterFormViewModel by viewModels {
        RegisterFormYearViewModelFactory(args.userType, formType, LoginRepository.instance, args.selectedYear)
    }
    override val formViewModel: FormViewModel get() = viewModel

    /**
     * Scoped to the activity, so the progress step set here is shared with the other registration
     * screens hosted by the same activity.
     */
    private val progressViewModel: RegistrationProgressViewModel by activityViewModels()
    private val formLayout by lazy { binding.formLayoutRegister }
    override val binding: FragmentFormRegisterBinding by viewBinding(FragmentFormRegisterBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only these three result states trigger navigation and any other state is ignored; the
        // main activity is started only while the fragment is still attached.
        viewModel.result.observe(viewLifecycleOwner, Observer {
            when (it) {
                is UserProfileOnlyState -> {
                    activity?.let { activity ->
                        startActivity(MainActivity.newIntent(activity, it.userProfile))
                    }
                }
                is UserAndStudentProfileState ->
                    findNavController().navigate(RegistrationCourseDirections(args.userType, CourseMode.REGISTRATION, it.studentProfile))
                is UserProfileLabelState ->
                    findNavController().navigate(RegistrationInviteDirections(it.count, args.userType, it.userProfile.profile, it.label))
            }
        })

        // The when is exhaustive over PARENT and STUDENT, and the tag is a settings key that
        // Settings.getString turns into the tracked event name.
        val registrationStartedTag = when (args.userType) {
            UserType.PARENT -> "TagRegistrationStartedParent"
            UserType.STUDENT -> "TagRegistrationStartedStudent"
        }
        trackEvent(Settings.getString(registrationStartedTag), null)
        if (args.userType == UserType.PARENT) {
            progressViewModel.setProgress(ParentRegistrationStep1State.step)
            binding.header.title.text = Settings.getString("RegisterParentTitle")
            binding.header.description.text = Settings.getString("RegisterParentDescription")
            // The header must leave containerLayout before being inserted at index 0 of the form,
            // since a view can have only one parent; this places it above the fields inside the
            // scroll view.
            binding.containerLayout.removeView(binding.header.root)
            binding.formLayoutRegister.addView(binding.header.root, 0)
            binding.studentRegisterLayout.gone()
            binding.formScrollView.visible()
        } else {
            progressViewModel.setProgress(RegistrationStepNone.step)
            binding.header.title.text = Settings.getString("RegisterStudentTitle")
            binding.header.description.text = Settings.getString("RegisterStudentDescription")
            binding.googleSignInLabel.text = Settings.getString("StudentRegisterGoogleButton")
            binding.studentRegisterLayout.visible()
            binding.formScrollView.gone()

            // The sign-in options request an ID token for the app's client id, plus email and
            // profile, which onActivityResult later reads back; with no attached activity the
            // button gets no click listener.
            activity?.let { activity ->
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(appContext.getString(R.string.google_client_id))
                    .requestEmail()
                    .requestProfile()
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(activity, gso)
                binding.googleSignInButton.setOnClickListener(GoogleSignInClickListener(this, googleSignInClient))
            }
        }
    }

    /**
     * After the base reload, the header is moved back to the top of the form container so it stays
     * above the fields.
     */
    override fun reloadForm() {
        super.reloadForm()

        binding.containerLayout.removeView(binding.header.root)
        container.addView(binding.header.root, 0)
    }

    /**
     * Loading is stopped for every result; request code 69 with a non-OK result is only logged as
     * cancelled, and other codes are left to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.stopLoading()
        // 69 is the request code of the Google sign-in intent
        if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            EventLogger.debug { "Completed Google register flow" }
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    // Missing account values become empty strings, and each key must match a field
                    // placeholder in the form for the value to be shown.
                    viewModel.setFieldValue("{FIRST_NAME}", account.givenName ?: "")
                    viewModel.setFieldValue("{LAST_NAME}", account.familyName ?: "")
                    viewModel.setFieldValue("{EMAIL}", account.email ?: "")
                    viewModel.setFieldValue("{GOOGLE_TOKEN}", account.idToken ?: "")
                    viewModel.setFieldValue("{GOOGLE_ID}", account.id ?: "")

                    // Reloading after the values are set lets the form show the prefilled fields;
                    // the student panel is then swapped for the form and progress moves to the
                    // same step-1 state the parent path uses.
                    reloadForm()
                    binding.studentRegisterLayout.gone()
                    progressViewModel.setProgress(ParentRegistrationStep1State.step)
                    binding.formScrollView.visible()
                } else {
                    viewModel.stopLoading()
                    viewModel.showError(ApiError.unhandledGenericError(UnexpectedGoogleException()).errorMessage)
                }
            } catch (e: ApiException) {
                // A failed sign-in is sent to Crashlytics and shown to the user as the same
                // generic error as a null account.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                viewModel.showError(ApiError.unhandledGenericError(UnexpectedGoogleException()).errorMessage)
            }
        } else if (requestCode == 69) {
            EventLogger.debug { "Cancelled Google register flow" }
        }
    }
}
