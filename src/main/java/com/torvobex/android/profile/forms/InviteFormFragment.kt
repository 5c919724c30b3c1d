/*
 * Shows the shared form screen for sending an invite and reacts to what the view model reports
 * afterwards. The profile in the navigation arguments picks the form type, and the factory uses
 * that same type to set up the view model. Once the view exists, the result stream either hands a
 * missing start point back to the view model or opens registration for a course start point.
 */
package com.torvobex.android.profile.forms

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torvobex.android.databinding.FragmentFormBinding
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.register.RegistrationActivity
import com.torvobex.android.util.forms.FormFragment
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.util.viewBinding
import app.profile.CourseStartPoint
import app.profile.InviteFormFragmentArgs
import app.profile.NoStartPoint
import app.profile.ViewModelFactory

class InviteFormFragment : FormFragment<InviteFormViewModel>() {

    /**
     * Read lazily, so the profile is only taken from the fragment arguments when formType is first
     * needed.
     */
    private val navArgs: InviteFormFragmentArgs by navArgs()

    override val binding by viewBinding(FragmentFormBinding::inflate)
    /**
     * Lazy, so the binding is not read until the base form first asks for the container.
     */
    override val container: LinearLayout by lazy { binding.formLayout }

    // A parent invites a student, anyone else invites a parent
    override val formType: FormType by lazy {
        if (navArgs.profile.userType == UserType.PARENT) FormType.INVITE_STUDENT else FormType.INVITE_PARENT
    }

    override val viewModel: InviteFormViewModel by viewModels {
        // The factory gets the same formType value as the form, so the view model and the form
        // work on the same kind of invite.
        ViewModelFactory(formType, LoginRepository.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed even
        // while the fragment itself stays.
        viewModel.result.observe(viewLifecycleOwner) { event ->
            if (event == NoStartPoint.INSTANCE) {
                // A missing start point is handed back to the view model instead of being handled
                // here.
                viewModel.onNoStartPoint()
            } else if (event is CourseStartPoint) {
                // With no attached activity the registration screen is not started; otherwise it
                // opens with the user type and start point carried by the event.
                activity?.also { activity ->
                    startActivity(
                        RegistrationActivity.createRegistrationIntent(
                            activity,
                            event.startPoint.userType,
                            event.startPoint
                        )
                    )
                }
            }
        }
    }
}
