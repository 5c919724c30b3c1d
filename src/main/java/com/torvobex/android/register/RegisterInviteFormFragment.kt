/*
 * Shows a registration invite form: navigation arguments pick the form type and feed a
 * factory-built view model, and the fragment puts a translated title and description above the
 * form fields. When the form finishes, the view model's result() loads the user profile, logs
 * analytics events, picks the linked profile and posts it. The fragment observes that LiveData and
 * navigates to the course step. Registration progress is kept in a view model scoped to the
 * activity.
 */
package com.torvobex.android.register

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.util.forms.FormFragment
import com.torvobex.android.util.forms.FormRepository
import com.torvobex.android.util.forms.FormViewModel
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.databinding.FragmentFormBinding
import databinding.InviteContentBinding
import extensions.viewBinding
import kotlinx.coroutines.launch
import localization.translator
import app.registration.ParentRegistrationStep1AltState
import app.registration.RegisterInviteFormFragmentArgs
import registration.RegistrationCourseDirections
import app.registration.RegisterInviteViewModelFactory
import app.registration.RegistrationProgressViewModel
import app.registration.StudentProfileHolder

class RegisterInviteFormFragment : FormFragment<RegisterInviteFormFragment.RegisterInviteFormViewModel>() {
    /**
     * The user type, email address and connected id come from here; formType and the view model
     * factory read them lazily, so they are only read after the fragment has its arguments.
     */
    val args: RegisterInviteFormFragmentArgs by navArgs()


    /**
     * Scoped to the activity, so every registration fragment updates the same progress state.
     */
    private val progressViewModel by activityViewModels<RegistrationProgressViewModel>()


    override val binding by viewBinding(FragmentFormBinding::inflate)

    override val container by lazy {
        binding.formLayout
    }

    override val formType by lazy {
        // A parent gets the form for inviting a student; every other user type gets the form for
        // inviting a parent.
        if (args.userType == UserType.PARENT) FormType.REGISTER_INVITE_STUDENT
        else FormType.REGISTER_INVITE_PARENT
    }

    override val viewModel by viewModels<RegisterInviteFormViewModel> {
        // The factory reads formType, so that lazy value is resolved before the view model is
        // built.
        RegisterInviteViewModelFactory(args.userType, args.emailAddress, args.connectedId, formType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressViewModel.setProgress(ParentRegistrationStep1AltState.step)

        // Each posted holder navigates to course selection in registration mode, passing along the
        // chosen linked profile.
        viewModel.profile.observe(viewLifecycleOwner) { holder ->
            if (holder is StudentProfileHolder) {
                findNavController().navigate(
                    RegistrationCourseDirections(args.userType, CourseMode.REGISTRATION, holder.studentProfile))
            }
        }

        val inviteContentBinding = InviteContentBinding.inflate(layoutInflater, binding.formLayout)

        val userType = args.userType
        val titleView = inviteContentBinding.title
        val descriptionView = inviteContentBinding.description

        titleView.text = when (userType) {
            UserType.PARENT -> translator.translate("RegisterParentInviteStudentTitle", null)
            else -> translator.translate("RegisterStudentInviteParentTitle", null)
        }

        descriptionView.text = when (userType) {
            UserType.PARENT -> translator.translate("RegisterParentInviteStudentDescription", null)
            else -> translator.translate("RegisterStudentInviteParentDescription", null)
        }

        // Index 0 places the invite header above the form fields already in the layout.
        binding.formLayout.addView(inviteContentBinding.root, 0)

        binding.scrollView.setBackgroundResource(R.drawable.subscription_background)

        // This when covers both PARENT and STUDENT, and the event tag is the translated string.
        Analytics.logEvent(when (args.userType) {
            UserType.PARENT -> translator.translate("TagRegistrationInviteStudent", null)
            UserType.STUDENT -> translator.translate("TagRegistrationInviteParent", null)
        }, null)
    }

    class RegisterInviteFormViewModel(
        val userType: UserType,
        val emailAddress: String,
        val connectedId: Int,
        formType: FormType
    ) : FormViewModel(formType) {

        /** The factory's: the form starts with the placeholders ({EMAIL}, {USER_ID}, {USER_TYPE}) filled. */
        constructor(userType: UserType, connectedId: Int, placeholders: Map<String, String>, formType: FormType, formRepository: FormRepository) :
            this(userType, placeholders["{EMAIL}"] ?: "", connectedId, formType) {
            // parameters is inherited from FormViewModel; copying the placeholders into it fills
            // the form's fields before it is shown.
            parameters.putAll(placeholders)
        }

        /**
         * Mutable inside the view model; observers only see the read-only profile.
         */
        private val _profile = MutableLiveData<StudentProfileHolder>()
        val profile: LiveData<StudentProfileHolder> = _profile

        private suspend fun getProfile(): UserProfile? = loadUserProfile()

        /**
         * If loading the profile gives null, the coroutine ends without posting anything, so the
         * fragment does not navigate.
         */
        override fun result() {
            viewModelScope.launch {
                val userProfile = getProfile() ?: return@launch
                // Only a parent's user type is recorded in analytics; both types still log a
                // linked event.
                if (userProfile.profile.userType == UserType.PARENT) {
                    Analytics.setUserType(userProfile.profile.userType, appContext)
                }
                Analytics.logEvent(when (userProfile.profile.userType) {
                    UserType.STUDENT -> "student_linked_android"
                    UserType.PARENT -> "parent_linked_android"
                }, null)
                // A parent's invite targets the linked account with the connected id; a student's uses its own profile
                val linkedProfile = when (userType) {
                    // If no linked account has this id, a temporary student profile is built
                    // instead; for example, connectedId 42 with no match gives Profile.temp(42,
                    // STUDENT).
                    UserType.PARENT -> userProfile.linkedAccounts.firstOrNull { it.userId == connectedId }
                        ?: Profile.temp(connectedId, UserType.STUDENT)
                    UserType.STUDENT -> userProfile.profile
                }
                // postValue hands the holder to the main thread, where the fragment's observer
                // runs.
                _profile.postValue(StudentProfileHolder(linkedProfile))
            }
        }
    }
}
