/*
 * Shows the signed-in account as a RecyclerView list whose rows come from the view model, fills
 * the header from one-shot view model events, and turns adapter callbacks into navigation or view
 * model calls. Five local broadcast receivers are registered in onResume and unregistered in
 * onPause, so they listen only while the fragment is resumed. Some navigation actions pass one of
 * those filter strings to a selection screen, which lets a choice made there reach this fragment
 * by broadcast. Every resume also calls viewModel.load().
 */
package com.torvobex.android.profile

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentProfileBinding
import app.ui.events.ClickHandler
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.payments.model.ProfileBalance
import com.torvobex.android.payments.webview.PaymentMode
import com.torvobex.android.profile.model.AccountRegistrationStatus
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.ProfileSlots
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import com.torvobex.android.push.model.Message
import com.torvobex.android.register.RegistrationActivity
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import extensions.show
import app.profile.directions.*
import factory.ViewModelFactory
import navigation.PaymentDirections

/** The shared list adapter under this screen's name; mode 3 takes this fragment as its callback. */
typealias ProfileAdapter = app.profile.adapter.MultiTypeAdapter

class ProfileFragment : BaseFragment<ProfileViewModel>(), ProfileAdapterCallback {

    override val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::inflate)

    // Broadcast receiver
    private val slotSelectReceiver = ProfileBroadcastReceiver(this,2)
    /**
     * Registered on "student_alternative_year" in onResume.
     */
    private val alternativeYearReceiver = AccountSwitchReceiver(this)
    /**
     * Registered on "student_reregister_select_filter" in onResume.
     */
    private val reregisterReceiver = StudentReregisterReceiver(this)
    /**
     * Listens on "student_course_select_filter", the same string goToCourseSelection gives the
     * student-select screen when there is more than one student.
     */
    private val courseSelectReceiver = ProfileBroadcastReceiver(this, 0)
    /**
     * Listens on "student_select_filter", the string goToPayments gives the student-select screen
     * for accounts that are not students.
     */
    private val selectReceiver = ProfileBroadcastReceiver(this, 1)

    /**
     * The factory gets the repository from ProfileRepositoryHolder, and viewModels keeps one
     * instance for this fragment's lifetime.
     */
    override val viewModel: ProfileViewModel by viewModels(factoryProducer = {
        ViewModelFactory(ProfileRepositoryHolder.repository, 1)
    })

    /**
     * Read once, when the fragment is constructed, so a later change to the setting does not reach
     * an existing instance.
     */
    override val title = Settings.getString("ProfileViewTitle", null)

    /**
     * Undoes every registration made in onResume. If context is null, nothing is unregistered.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(slotSelectReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(reregisterReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(alternativeYearReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(courseSelectReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(selectReceiver)
        }
    }

    /**
     * Registration happens here and removal in onPause, so each receiver is registered at most
     * once for each resume.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(slotSelectReceiver,
                IntentFilter("student_slot_select_filter")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(reregisterReceiver,
                IntentFilter("student_reregister_select_filter")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(alternativeYearReceiver,
                IntentFilter("student_alternative_year")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(courseSelectReceiver,
                IntentFilter("student_course_select_filter")
            )
            LocalBroadcastManager.getInstance(it).registerReceiver(selectReceiver,
                IntentFilter("student_select_filter")
            )
        }
        // Runs on every resume, so coming back from another screen reloads the rows.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment passes itself as the adapter's callback, so row actions reach the override
        // methods below.
        val adapter = ProfileAdapter(this)

        binding.profileRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.profileRecyclerView.adapter = adapter

        // Each emission replaces the whole item list with a mutable copy, and notifyDataSetChanged
        // redraws every row.
        viewModel.rows.observe(viewLifecycleOwner) { items ->
            adapter.items = items.toMutableList()
            adapter.notifyDataSetChanged()
        }

        // consume lets each event run once, so re-observing after a configuration
        // change does not replay navigation or header updates.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val data = event.consume()) {
                is ProfileHeader -> {
                    binding.profileAccountName.text = data.name
                    binding.profileAccountEmail.text = data.email
                    // With an avatar URI, Coil loads the image asynchronously with a crossfade and
                    // crops it to a circle. Without one, the initials text is set and shown.
                    if (data.avatarUri != null) {
                        val request = ImageRequest.Builder(binding.profileAccountIcon.context)
                            .crossfade(true)
                            .data(data.avatarUri)
                            .transformations(CircleCropTransformation())
                            .target(binding.profileAccountIcon)
                            .build()
                        Coil.imageLoader(binding.profileAccountIcon.context).enqueue(request)
                    } else {
                        binding.profileInitials.text = data.initials
                        binding.profileInitials.show()
                    }
                }
                is ProfileNavigation -> {
                    // The profile carried by the event becomes the update form's argument.
                    findNavController().navigate(ProfileTabToUpdateForm(data.profile))
                }
                is RegisterNavigation -> {
                    // If the fragment has no activity, no intent is started.
                    activity?.let { context ->
                        startActivity(RegistrationActivity.newIntent(context, data.userType, data.startPoint))
                    }
                }
            }
        }

        // Button labels come from Settings, using the same lookup as the title.
        binding.profileLogout.text = Settings.getString("SignOut", null)
        // ClickHandler case 5 signs out, opens login and closes the host activity.
        binding.profileLogout.setOnClickListener(ClickHandler(5, this))
        binding.profileEditButton.text = Settings.getString("ProfileEditButton", null)
        // The listener holds this fragment.
        binding.profileEditButton.setOnClickListener(EditProfileListener(this))
    }

    /**
     * Reregistration is left entirely to the view model.
     */
    override fun reregisterStudent(student: Profile) {
        viewModel.reregisterProfile(student)
    }

    /**
     * The students are turned into an array so they can be passed as a navigation argument.
     */
    override fun reregisterStudentSelection(accountProfile: UserProfile) {
        findNavController().navigate(
                ProfileFragmentDirections.profileToReregisterStudentSelectAction(
                        accountProfile.reregisterAccounts.students.toTypedArray()))
    }

    /**
     * An empty list does nothing. With one entry, a null availableTimeSlots shows that entry's
     * errorMessage; otherwise the time-slot screen opens in LOGGED_IN mode for that profile. With
     * two or more entries, a student-select screen opens first.
     */
    override fun changeTimeSlots(allAvailableSlots: List<ProfileSlots>) {
        if(allAvailableSlots.isEmpty()) return
        if(allAvailableSlots.size == 1) {
            val slots = allAvailableSlots.first()
            if(slots.availableTimeSlots == null) {
                viewModel.showError(slots.errorMessage)
                return
            }
            findNavController().navigate(
                    ProfileFragmentDirections.profileTabToTimeslots(
                            slots.profile.userType,
                            slots.profile,
                            TimeSlotsMode.LOGGED_IN))
        } else {
            findNavController().navigate(
                    ProfileFragmentDirections.profileToTimeslotStudentSelectAction(
                            allAvailableSlots.toTypedArray()))
        }
    }

    /**
     * The messages go to the inbox as an array argument.
     */
    override fun viewAllMessages(messages: List<Message>) {
        findNavController().navigate(
                ProfileFragmentDirections.profileToInboxAction(
                        messages.toTypedArray()))
    }

    /**
     * Goes to the same invite form destination as connectStudent, with the given profile.
     */
    override fun inviteParents(student: Profile) {
        findNavController().navigate(
                ProfileFragmentDirections.profileTabToInviteForm(student))
    }

    /**
     * Same destination as inviteParents; only the profile passed differs.
     */
    override fun connectStudent(accountProfile: Profile) {
        findNavController().navigate(
                ProfileFragmentDirections.profileTabToInviteForm(accountProfile))
    }

    /**
     * The alternative accounts go as an array, together with the user type.
     */
    override fun viewAlternateYears(alternativeAccounts: List<AlternativeAccount>, userType: UserType) {
        findNavController().navigate(
                ProfileFragmentDirections.profileTabToYearSelect(
                        alternativeAccounts.toTypedArray(),
                        userType))
    }

    /**
     * Only exactly one student goes straight to course selection. Any other count, including zero,
     * opens the student-select screen with an array of that size. The filter string passed there
     * is the one courseSelectReceiver listens on.
     */
    override fun goToCourseSelection(students: List<Profile>) {
        if(students.size == 1) {
            findNavController().navigate(
                    ProfileFragmentDirections.profileTabToCourseSelection(
                            CourseMode.LOGGED_IN,
                            students.first()))
        } else {
            findNavController().navigate(
                    ProfileFragmentDirections.profileToStudentSelectAction(
                            students.toTypedArray(),
                            "ParentCourseSelection",
                            "student_course_select_filter",
                            "student"))
        }
    }

    /**
     * Progress is shown before the view model starts handling the status.
     */
    override fun goToStatus(status: AccountRegistrationStatus) {
        viewModel.showProgress()
        viewModel.handlePartialRegistration(status)
    }

    /**
     * For a student, only the first balance is used, and depositUrl wins over creditsUrl. Example:
     * depositUrl null and creditsUrl set opens the credits URL. With no balance, or with both URLs
     * null, the method returns without navigating. For any other user type, each balance's profile
     * is offered for selection, and the result comes back through selectReceiver.
     */
    override fun goToPayments(accountProfile: UserProfile, accountBalances: List<ProfileBalance>) {
        if(accountProfile.profile.userType == UserType.STUDENT) {
            val balance = accountBalances.firstOrNull() ?: return
            val path = balance.balance.depositUrl ?: balance.balance.creditsUrl ?: return
            findNavController().navigate(
                PaymentDirections.toPaymentWebView(
                    accountProfile.profile.userType,
                    PaymentMode.LOGGED_IN,
                    balance.profile,
                    path)
            )
        } else {
            findNavController().navigate(
                    ProfileFragmentDirections.profileToStudentSelectAction(
                            accountBalances.map { accountBalance->
                                accountBalance.profile
                            }.toTypedArray(),
                            "PaymentSelectStudent",
                            "student_select_filter",
                            "profile"))
        }
    }

    companion object {
        @JvmField
        var deletionRequested: Boolean = false
    }
}
