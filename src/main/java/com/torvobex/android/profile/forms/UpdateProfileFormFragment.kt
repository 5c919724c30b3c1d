/*
 * Shows the shared form screen for editing a profile with a fixed form type. The profile from the
 * navigation arguments and that type reach the view model through the factory. After the view is
 * created, a true result sends the user back.
 */
package com.torvobex.android.profile.forms

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torvobex.android.databinding.FragmentFormBinding
import com.torvobex.android.util.forms.FormFragment
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.util.viewBinding
import app.profile.UpdateProfileFormFragmentArgs
import app.profile.UpdateProfileFormViewModel
import app.profile.ViewModelFactory

class UpdateProfileFormFragment : FormFragment<UpdateProfileFormViewModel>() {

    private val navArgs: UpdateProfileFormFragmentArgs by navArgs()

    override val binding by viewBinding(FragmentFormBinding::inflate)
    override val container: LinearLayout by lazy { binding.formLayout }

    /**
     * Fixed, so unlike the invite form the form type does not depend on the arguments.
     */
    override val formType: FormType = FormType.UPDATE_PROFILE

    override val viewModel: UpdateProfileFormViewModel by viewModels {
        // The profile being edited is read from the arguments only when the view model is first
        // created.
        ViewModelFactory(formType, navArgs.profile)
    }

    /** completeForm() sets result to true once the server took the change: back to the profile, which reloads. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an exact true navigates back; false or null leave the user on the form.
        viewModel.result.observe(viewLifecycleOwner) { if (it == true) viewModel.navigateBack() }
    }
}
