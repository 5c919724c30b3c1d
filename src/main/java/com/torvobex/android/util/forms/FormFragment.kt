/*
 * Builds a dynamic form's views into a LinearLayout supplied by a subclass, driven by a Form model
 * and several LiveData sources on the form view model. onViewCreated wires the observers. A
 * future-registration setting response is stored for later inflations. Each formData value is
 * inflated. An options request navigates to the countries picker. Delete-user states open a dialog
 * or show a toast. inflateForm only appends views, in this order: an optional registration-year
 * dropdown, each section's header and rows, a submit button, and account-deletion link text.
 * Callers must clear the container first, as reloadForm does. Field text and errors are read back
 * from the view model's parameters, options and errors maps, so a rebuild restores what the user
 * had entered.
 */
package com.torvobex.android.util.forms

import android.app.AlertDialog
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.bindings.ButtonPanelBinding
import bindings.DialogFormBinding
import extensions.setupClickable
import factories.DeleteUserFactory
import app.ui.handlers.ClickDispatcher
import helpers.DropdownClickListener
import helpers.YearFormatter
import listeners.AccountDeletionSpan
import listeners.FormOptionItemListener
import listeners.FormTextWatcher
import app.update.ipc.MultiModeReceiver
import states.DeleteUserState
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.torvobex.android.R
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.login.model.FutureSettingResponse
import com.torvobex.android.profile.ProfileFragment
import com.torvobex.android.util.Settings
import com.torvobex.android.util.deleteUser.DeleteViewModel
import com.torvobex.android.util.forms.model.Form
import com.torvobex.android.util.forms.model.FormCellType
import com.torvobex.android.util.forms.model.FormType
import com.torvobex.android.util.forms.model.FormType.*
import com.torvobex.android.util.forms.model.FutureRegisterSettingState
import kotlinx.coroutines.launch

/**
 * Base class for dynamic forms
 */
abstract class FormFragment<VM : FormViewModel> : BaseFragment<VM>() {

    /** The form's view model, as the listeners and receivers read it; subclasses provide viewModel. */
    open val formViewModel: FormViewModel get() = viewModel

    /**
     * Every view inflateForm builds is appended here; only reloadForm and the update-profile
     * formData observer remove them.
     */
    abstract val container: LinearLayout

    /**
     * Decides which form type this is: it picks the submit button text, which optional views are
     * visible, and whether onStart or the setting response triggers a rebuild.
     */
    abstract val formType: FormType

    /**
     * Stays null until futureRegisterSettingState delivers a FutureRegisterSetting; while it is
     * null, inflateForm adds no year dropdown.
     */
    private var futureSettingResponse: FutureSettingResponse? = null

    /**
     * Assigned afresh by showAccountDeletionDialog each time a dialog is built, so it always
     * refers to the most recent dialog's views.
     */
    private lateinit var bindingDialog: DialogFormBinding

    /**
     * Built by DeleteUserFactory(4) and scoped to this fragment; its deleteResultPublic drives the
     * cancellation dialog and the failure toast observed in onViewCreated.
     */
    val deleteViewModels: DeleteViewModel by viewModels(factoryProducer = { DeleteUserFactory(4) })

    /**
     * Clears the container before inflating so views are not duplicated; does nothing while
     * formData has no value yet.
     */
    open fun reloadForm() {
        formViewModel.formData.value?.let {
            container.removeAllViews()
            inflateForm(it)
        }
    }

    /**
     * Registers the cancellation receiver for the "filter" action with the local broadcast
     * manager. For update-profile forms it also rebuilds the form, so the fields show the view
     * model's current parameters, options and errors.
     */
    final override fun onStart() {
        super.onStart()
        context?.apply {
            LocalBroadcastManager.getInstance(this).registerReceiver((cancellationReceiver),
                IntentFilter("filter"))
        }
        if (this.formType == UPDATE_PROFILE) {
            reloadForm()
        }
    }

    /**
     * Removes the registration that onStart made, using the same receiver instance.
     */
    final override fun onPause() {
        super.onPause()
        context?.apply {
            LocalBroadcastManager.getInstance(this).unregisterReceiver((cancellationReceiver))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        formViewModel.apply {
            // The request runs in the view model's scope; its result comes back through
            // futureRegisterSettingState, observed just below.
            viewModelScope.launch { futureRegisterSetting() }
            futureRegisterSettingState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is FutureRegisterSettingState.FutureRegisterSetting -> {
                        // Stored before the reload so that inflateForm can see it. Only
                        // INVITE_STUDENT rebuilds at once, because it is the only type whose
                        // dropdown is made visible. Other types pick the value up on their next
                        // inflation.
                        futureSettingResponse = state.futureSettingResponse
                        if (formType == INVITE_STUDENT) {
                            reloadForm()
                        }
                    }
                    else -> {}
                }
            }

            // Each new form value is inflated on top of what the container already holds; this
            // observer first clears an update-profile form, which its start may have filled.
            formData.observe(viewLifecycleOwner) { form ->
                if (formType == UPDATE_PROFILE) container.removeAllViews()
                inflateForm(form)
            }

            // Navigation happens only when getContent returns a pair: the pair's second value and
            // its first list, converted to an array, become the countries fragment's arguments.
            formOptionsRequest.observe(viewLifecycleOwner) {
                it.getContent()?.let { pair ->
                    val destinationId = findNavController(this@FormFragment).currentDestination!!.id
                    when (destinationId) {
                        R.id.FormFragment -> {
                            findNavController(this@FormFragment).navigate(
                                FormFragmentDirections.toCountriesFragment(
                                    pair.second,
                                    pair.first.toTypedArray()
                                )
                            )
                        }
                        else -> {
                            findNavController(this@FormFragment).navigate(
                                FormFragmentDirections.toCountriesFragment(
                                    pair.second,
                                    pair.first.toTypedArray()
                                )
                            )
                        }
                    }
                }
            }
        }

        // Requested and Confirmed both open the cancellation dialog, Failed shows its message as a
        // long toast, and every other state is ignored.
        deleteViewModels.deleteResultPublic.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DeleteUserState.Requested, is DeleteUserState.Confirmed -> {
                    showAccountDeletionDialog(this)
                }
                is DeleteUserState.Failed -> {
                    Toast.makeText(
                        requireContext(),
                        state.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists before onStart registers it.
     */
    private val cancellationReceiver = MultiModeReceiver(4, this)

    /**
     * The caller must clear the container first; otherwise the new views are appended after the
     * old ones.
     */
    fun inflateForm(form: Form) {
        futureSettingResponse?.let {
            // Compared as the string "true"; any other value skips the whole dropdown block.
            if (it.showFutureRegistrationNotification == "true") {

                val rootView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.radio_dropdown, container, false)

                val root = rootView as TextInputLayout
                // Fails fast with the resource name of the missing ID if the dropdown layout lacks
                // the auto-complete view.
                val autoComleteText = rootView.findViewById<AutoCompleteTextView>(R.id.autoCompleteDropDown)
                    ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                        R.id.autoCompleteDropDown)}"
                    )

                val currentYear = YearFormatter.formatCurrentYear(futureSettingResponse!!.currentYear)
                val futureYear = YearFormatter.formatYear(futureSettingResponse!!.year)

                // Each Settings text has its {YEAR} placeholder replaced with the formatted
                // current or future year.
                val currentYearText =
                    Settings.getString("CurrentRegistrationTypeSelectionText", null).replace("{YEAR}", currentYear)
                val futureYearText =
                    Settings.getString("FutureRegistrationTypeSelectionText", null).replace("{YEAR}", futureYear)

                // The outer check repeats the one above, so it is true here. Both years enabled
                // gives [currentYearText, futureYearText], and only current enabled gives
                // [currentYearText]. Only future enabled gives [futureYearText], and neither
                // enabled gives null.
                val list = if (futureSettingResponse?.showFutureRegistrationNotification == "true") {
                    when {
                        (futureSettingResponse?.enableFutureYearRegistration == "true" &&
                                futureSettingResponse?.enableCurrentYearRegistration == "true") -> {
                            listOf(currentYearText, futureYearText)
                        }
                        futureSettingResponse?.enableCurrentYearRegistration == "true" -> {
                            listOf(currentYearText)
                        }
                        futureSettingResponse?.enableFutureYearRegistration == "true" -> {
                            listOf(futureYearText)
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }

                // With a null or empty list the dropdown is still added below, just without an
                // adapter or a preselected entry.
                if (!list.isNullOrEmpty()) {
                    // Create the adapter and set it to the dropdown
                    val adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        R.id.autoCompleteTextView,
                        list
                    )
                    autoComleteText.setAdapter(adapter)
                    // Preselects the first entry without triggering filtering, and mirrors it into
                    // selectedValue, so a submit that never touches the dropdown still carries a
                    // value.
                    autoComleteText.setText(list[0], false)
                    root.setupClickable()
                    autoComleteText.setOnClickListener(DropdownClickListener(autoComleteText, 1))
                    formViewModel.selectedValue = list[0]
                    autoComleteText.setOnItemClickListener(FormOptionItemListener(this))
                }

                // Only the invite-student form shows the dropdown; every other type adds it but
                // keeps it hidden.
                when (formType) {
                    UPDATE_PROFILE, INVITE_PARENT, REGISTER_PARENT, REGISTER_STUDENT, REGISTER_INVITE_PARENT, REGISTER_INVITE_STUDENT -> {
                        root.visibility = View.GONE
                    }
                    INVITE_STUDENT -> {
                        root.visibility = View.VISIBLE
                    }
                }

                container.addView(root)

            }
        }
        for (section in form.sections) {

            // An empty headerKey means the section gets no header view.
            if (section.headerKey.isNotEmpty()) {
                val text = layoutInflater.inflate(R.layout.textview, container, false)
                (text as TextView).apply {
                    this.setText(Settings.getString(section.headerKey, null))
                    this.isFocusable = false
                    container.addView(this)
                }
            }

            for (row in section.rows) {
                val formBinding =
                    layoutInflater.inflate(R.layout.form_field, container, false).run {
                        ButtonPanelBinding.bind(this)
                    }

                formBinding.textEditField.also {
                    it.hint = Settings.getString(row.labelKey, null)
                    // A stored parameter wins over a chosen option. Otherwise the option's name is
                    // shown and any error is cleared. A stored error is applied afterwards either
                    // way, so it can replace that cleared state.
                    if (formViewModel.parameters.containsKey(row.parameter)) {
                        formBinding.editText.setText(formViewModel.parameters[row.parameter], TextView.BufferType.EDITABLE)
                    } else if (formViewModel.options.containsKey(row.parameter)) {
                        it.error = null
                        it.isErrorEnabled = false
                        formBinding.editText.setText(formViewModel.options[row.parameter]?.name, TextView.BufferType.EDITABLE)
                    }
                    if (formViewModel.errors.containsKey(row.parameter)) {
                        it.error = formViewModel.errors[row.parameter]
                    }
                }

                // The watcher is attached after the pre-fill setText calls, so restoring a value
                // does not fire it.
                formBinding.editText.addTextChangedListener(FormTextWatcher(this, row, formBinding))
                container.addView(formBinding.root)

                when (row.type) {
                    FormCellType.EMAIL -> {
                        formBinding.editText.inputType =
                            InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
                    }
                    FormCellType.NUMERIC -> {
                        formBinding.editText.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                    FormCellType.TEXT -> {
                        formBinding.editText.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    FormCellType.PASSWORD -> {
                        formBinding.editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                    // Option rows can't take keyboard focus; the overlay's click and focus
                    // listeners open the choice for that row instead.
                    FormCellType.OPTIONS -> {
                        formBinding.editText.isFocusable = false
                        formBinding.overlay.setupClickable()
                        formBinding.overlay.setOnClickListener(RowOptionsClickListener(this, row))
                        formBinding.overlay.setOnFocusChangeListener(RowOptionsFocusListener(this, row))
                    }
                }
            }
        }

        val button = layoutInflater.inflate(R.layout.material_button, container, false)
        (button as MaterialButton).apply {
            // Both register-invite types share one button key; every other form type has its own
            // Settings key.
            text = when (formType) {
                INVITE_PARENT -> Settings.getString("InviteParentButton", null)
                INVITE_STUDENT -> Settings.getString("InviteStudentButton", null)
                REGISTER_PARENT -> Settings.getString("RegisterParentButton", null)
                REGISTER_STUDENT -> Settings.getString("RegisterStudentButton", null)
                REGISTER_INVITE_PARENT, REGISTER_INVITE_STUDENT -> {
                    Settings.getString("RegisterInviteButton", null)
                }
                UPDATE_PROFILE -> Settings.getString("UpdateProfileButton", null)
            }
            setOnClickListener(SubmitClickListener(this@FormFragment))
            container.addView(this)
        }

        // Used to find where the clickable span goes. When a deletion is requested, the lower-case
        // form is searched for, case-sensitively.
        val label = "Click here"
        val rootView = layoutInflater.inflate(R.layout.account_deletion_text, container, false)
        (rootView as TextView).apply {
            // The deletion text and link colour depend on ProfileFragment.deletionRequested: with it
            // set, the cancel text is used, the link is searched in lower case and the text is
            // red.
            var text = Settings.getString(
                if (ProfileFragment.deletionRequested) "AccountDeletionCancelButton" else "AccountDeletionButton",
                null
            )
            val start = text.indexOf(
                if (ProfileFragment.deletionRequested) label.lowercase() else label,
                ignoreCase = false
            )
            // The span covers exactly label.length (10) characters from the match; for example, a
            // match at index 6 gives span 6 to 16.
            val end = start.plus(label.length)
            val spannableText = SpannableString(text)
            spannableText.setSpan(
                AccountDeletionSpan(ProfileFragment.deletionRequested, this@FormFragment),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.setText(spannableText)
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (ProfileFragment.deletionRequested) {
                        android.R.color.holo_red_dark
                    } else {
                        android.R.color.black
                    }
                )
            )
            // LinkMovementMethod is what lets the AccountDeletionSpan receive taps; without it the
            // span would render but not respond.
            this.movementMethod = LinkMovementMethod.getInstance()
            this.isFocusable = false

            // The deletion text is shown only on the update-profile form; it is added but hidden
            // for all other types.
            when (formType) {
                UPDATE_PROFILE -> {
                    this.visibility = View.VISIBLE
                }
                INVITE_PARENT, INVITE_STUDENT, REGISTER_PARENT, REGISTER_STUDENT, REGISTER_INVITE_PARENT, REGISTER_INVITE_STUDENT -> {
                    this.visibility = View.GONE
                }
            }

            container.addView(this)
        }
    }

    companion object {

        /**
         * Lives in the companion, so it takes the fragment explicitly. It rebinds the fragment's
         * bindingDialog, fills the title, message and OK text from Settings, and hands the dialog
         * and fragment to ClickDispatcher(21) as the OK button's handler.
         */
        fun showAccountDeletionDialog(fragment: FormFragment<*>) {
            val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme).create()
            fragment.bindingDialog = DialogFormBinding.inflate(fragment.layoutInflater)
            dialog.apply {
                setView(fragment.bindingDialog.root)

                fragment.bindingDialog.label.text =
                    Settings.getString("AccountDeletionCancellationTitle", null)
                fragment.bindingDialog.content.text =
                    Settings.getString("AccountDeletionCancellationMessage", null)
                fragment.bindingDialog.button.apply {
                    text = Settings.getString("AlertOKButton", null)
                    setOnClickListener(
                        ClickDispatcher(
                            21,
                            dialog,
                            fragment
                        )
                    )
                }
                // Touches outside the dialog do not dismiss it, so the OK button's handler is the
                // intended way out.
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }
}
