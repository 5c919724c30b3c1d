/*
 * Shows a list of grades and lets the user edit each exam percentage. It also moves to other
 * screens when a grade is chosen. onViewCreated builds the adapter, observes viewModel.grades and
 * starts loadGrades. Loaded items refill the adapter, and a timeslots result navigates away.
 * Adapter callbacks come back through handleEvent. gradesReceiver is registered in onStart and
 * unregistered in onStop, so it only gets "edit" broadcasts while the fragment is started.
 */
package com.torvobex.android.progress.grades

import academicyear.select.AcademicYearSelectAdapter
import helpers.logEvent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.R
import com.torvobex.android.base.BaseFragment
import app.bindings.RecyclerButtonBinding as FragmentGradesBinding
import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import dialogs.showAlert
import navigation.TimeSlotsNavigation as OpenTimeslots
import navigation.GradesLoaded as ProgressItemsLoaded
import app.profile.ViewModelFactory
import grades.EditGrade
import app.navigation.GradeToTimeslotsDirections
import app.navigation.GradesFragmentArgs
import grades.GradesListener
import app.navigation.GradesViewModel
import grades.GradeEvent as NavigationEvent
import grades.ExamGradeEvent as ShowGradeSummary
import grades.TermGradeEvent as ShowGradeTimeslots
import app.webview.LambdaObserver
import kotlinx.coroutines.launch
import app.update.ipc.MultiModeReceiver
import app.registration.RegistrationProgressViewModel
import app.registration.RegistrationStep3State

class GradesFragment : BaseFragment<GradesViewModel>(), GradesListener {
    /**
     * The factory takes mode and profile from the navigation arguments, so the view model can only
     * be created once the fragment has its arguments.
     */
    override val viewModel: GradesViewModel by viewModels {
        ViewModelFactory(args.mode, args.profile)
    }
    val args by navArgs<GradesFragmentArgs>()
    override val binding by viewBinding(FragmentGradesBinding::inflate)
    /**
     * Both ends are inclusive: 1 and 100 pass, while 0 and 101 fail.
     */
    private val percentageRange = 1..100
    @JvmField
    var adapter: AcademicYearSelectAdapter? = null
    /**
     * Holds the last summary or timeslots event from handleEvent and is reset to null on
     * EditGrade.
     */
    @JvmField
    var pendingEvent: NavigationEvent? = null

    /**
     * Receives "edit" broadcasts while the fragment is started.
     */
    private val gradesReceiver = MultiModeReceiver(2, this)

    override fun onStop() {
        super.onStop()

        // If no context is attached, this step is skipped.
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(gradesReceiver)
        }
    }

    override fun onStart() {
        super.onStart()

        context?.run {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(
                    gradesReceiver,
                    IntentFilter("edit")
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made on each view creation, with this fragment as its listener.
        adapter = AcademicYearSelectAdapter(args.userType, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.button.text = Settings.getString("ExamGradesSubmitButton", null)
        binding.button.setOnClickListener(GradesUpdateClickListener(this))

        // The observer is tied to viewLifecycleOwner, so it gets no updates after the view is
        // destroyed.
        viewModel.grades.observe(viewLifecycleOwner, LambdaObserver({
            when (it) {
                is ProgressItemsLoaded -> {
                    // The items are copied before items.clear(). If both names point to one list,
                    // the clear cannot empty the source.
                    val list = it.items.toMutableList()
                    adapter?.run {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                }
                is OpenTimeslots -> findNavController().navigate(
                    GradeToTimeslotsDirections(args.userType, args.profile, it.mode)
                )
            }
        }, 13, false))
        // The observer is attached before this launch, so it can deliver the result of the load.
        viewModel.viewModelScope.launch { viewModel.loadGrades() }
        if (args.mode == GradesMode.REGISTRATION) {
            // This when is used as an expression, so it must cover every UserType. A new UserType
            // value needs a tag key here.
            when (args.userType) {
                UserType.PARENT -> "TagRegistrationGradesParent"
                UserType.STUDENT -> "TagRegistrationGradesStudent"
            }.run {
                logEvent(Settings.getString(this, null), null)
            }
            // This view model is scoped to the activity, so the step set here is shared with the
            // other registration screens.
            activityViewModels<RegistrationProgressViewModel>()
                .value
                .setProgress(RegistrationStep3State.step)
            binding.root.setBackgroundResource(R.drawable.bg_curved_rectangle_white)
        }
    }

    override fun handleEvent(event: NavigationEvent) {
        when (event) {
            is ShowGradeTimeslots,
            is ShowGradeSummary -> {
                // The event is stored before the navigation call, so the field still holds it
                // after the move.
                pendingEvent = event
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_finish_to_finish))
            }
            is EditGrade -> {
                pendingEvent = null
                context?.let { context ->
                    showAlert(
                        context,
                        Settings.getString("ExamPercentageAlertTitle", null),
                        Settings.getString("ExamPercentageAlertMessage", null),
                        onInput = { value ->
                            value
                                .toIntOrNull()
                                ?.takeIf { it in percentageRange }
                                ?.run {
                                    // Input "42" becomes 42, which is in range, so it is saved and
                                    // its row is redrawn. Input "0", "150" or "abc" gives null
                                    // from toIntOrNull or takeIf, which shows the invalid-value
                                    // alert instead.
                                    event.grade.examPercentage = this
                                    adapter?.refreshItem(event.item)
                                }
                                ?: this@GradesFragment.context?.let { currentContext ->
                                    showAlert(
                                        currentContext,
                                        Settings.getString("ExamPercentageInvalidAlertTitle", null),
                                        Settings.getString("ExamPercentageInvalidAlertMessage", null),
                                        positiveButton = Pair(Settings.getString("AlertOKButton", null), null)
                                    ).show()
                                }
                        },
                        positiveButton = Pair(Settings.getString("ExamPercentageAlertSave", null), null),
                        negativeButton = Pair(Settings.getString("CancelButton", null), null)
                    ).show()
                }
            }
        }
    }
}
