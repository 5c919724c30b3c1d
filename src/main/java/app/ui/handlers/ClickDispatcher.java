/*
 * Routes one click from many list rows and dialogs to the right action. The constructor fixes an
 * integer kind, a target and a payload, and onClick casts the target and payload to the types that
 * kind expects. Most handlers follow one of a few patterns. Picker bottom sheets broadcast the
 * chosen item through LocalBroadcastManager under an action string and then pop the navigation
 * back stack. Profile rows forward to their holder's callback. View-model handlers post a value,
 * usually wrapped in events.Event, to LiveData. A kind, target or payload of the wrong type throws
 * ClassCastException only when the click happens.
 */
package app.ui.handlers;

import app.payment.directions.PaymentsViewModel;
import app.payment.directions.ProfilesLoaded;

import reregister.ReregisterStudentViewHolder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.profile.directions.AcademicYearRow;
import app.profile.directions.PaymentRow;
import app.profile.directions.CourseRow;
import app.profile.directions.ProfileViewType;
import app.profile.directions.TimeslotRow;
import app.profile.directions.Reregister;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.torvobex.android.login.UserType;
import com.torvobex.android.payments.courses.ReregisterCourseStudentSelectBottomSheetFragment;
import com.torvobex.android.payments.selectUser.GenericStudentSelectBottomSheet;
import com.torvobex.android.profile.ProfileAdapterCallback;
import com.torvobex.android.profile.ProfileFragment;
import com.torvobex.android.profile.academicyear.AcademicYearSelectBottomSheetFragment;
import com.torvobex.android.profile.model.AccountRegistrationStatus;
import com.torvobex.android.profile.model.AlternativeAccount;
import com.torvobex.android.profile.model.Profile;
import com.torvobex.android.profile.model.ProfileSlots;
import com.torvobex.android.profile.model.ReregisterStudent;
import com.torvobex.android.profile.model.Slot;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.profile.timeslots.TimeSlotsStudentSelectBottomSheetFragment;
import com.torvobex.android.profile.timeslots.TimeSlotsViewModel;
import com.torvobex.android.progress.grades.edit.GradesEditBottomSheetFragment;
import com.torvobex.android.progress.model.Test;
import com.torvobex.android.progress.results.ResultsFragment;
import com.torvobex.android.push.model.Message;
import com.torvobex.android.resources.calendar.CalendarFragment;
import com.torvobex.android.resources.calendar.CalendarViewModel;
import com.torvobex.android.resources.model.Event;
import com.torvobex.android.resources.model.Resource;
import com.torvobex.android.util.Settings;
import com.torvobex.android.util.forms.FormFragment;
import com.torvobex.android.util.forms.model.FormOption;

import app.timeslots.SlotAction;
import app.timeslots.TimeslotViewHolder;
import timeslots.TimeslotStudentViewHolder;

import java.time.LocalDate;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import resourcestate.OpenBooks;
import resourcestate.OpenCalendar;
import resourcestate.OpenFolder;
import resourcestate.OpenLink;
import resourcestate.ResourcesState;
import resourcelist.ResourceViewHolder;
import com.torvobex.android.resources.ResourcesViewModel;


import academicyear.select.AlternativeAccountViewHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.calendar.DayContainer;
import app.calendar.EventHolder;
import kotlin.collections.CollectionsKt;
import app.directions.WebLinkDirection;
import kotlin.jvm.functions.Function1;
import options.OptionViewHolder;
import progress.TestViewHolder;
import inbox.MessageViewHolder;
import navigation.NavigationHelper;
import app.holders.PaymentHeaderViewHolder;
import students.StudentViewHolder;
import profileholders.YearViewHolder;
import profileholders.ProfileItemViewHolder;
import profileholders.RegistrationViewHolder;

// One click listener for many list items; kind selects the handler.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: each value from 0 to 20 has its own case, and every other
     * value, including a negative one, takes the dialog-dismiss default.
     */
    public final int kind;
    /**
     * Usually the clicked row's view holder, whose callback or view model is cast to a concrete
     * type; kind 14 holds the row here and the default holds an AlertDialog.
     */
    public final Object target;
    /**
     * The row's data for the handler; kind 14 holds the view holder here instead, kind 20 holds a
     * CalendarFragment and the default holds a FormFragment.
     */
    public final Object payload;
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * The clicked View is never read; everything comes from the three fields set at construction.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Kind 0 passes the option straight to the holder's Action with no navigation or
                // broadcast.
                FormOptionRowViewHolder optionHolder = (FormOptionRowViewHolder) target;
                FormOption formOption = (FormOption) payload;
                optionHolder.callback.perform(formOption);
                break;
            }
            case 1: {
                ReregisterStudentViewHolder reregisterStudentHolder = (ReregisterStudentViewHolder) target;
                ReregisterStudent reregisterStudent = (ReregisterStudent) payload;
                // The holder's callback must be the reregister picker fragment. When it has no
                // context the broadcast is skipped, but the back stack is still popped, so the
                // sheet closes without delivering a choice.
                ReregisterCourseStudentSelectBottomSheetFragment reregisterCourseStudentSelectBottomSheetFragment = (ReregisterCourseStudentSelectBottomSheetFragment) reregisterStudentHolder.callback;
                Context context = reregisterCourseStudentSelectBottomSheetFragment.getContext();
                if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("student_reregister_select_filter").putExtra("student", reregisterStudent));
                }
                NavigationHelper.findNavController(reregisterCourseStudentSelectBottomSheetFragment).popBackStack();
                break;
            }
            case 2: {
                StudentViewHolder studentHolder = (StudentViewHolder) target;
                Profile profile = (Profile) payload;
                GenericStudentSelectBottomSheet genericStudentSelectBottomSheet = (GenericStudentSelectBottomSheet) studentHolder.callback;
                Context context = genericStudentSelectBottomSheet.getContext();
                if (context != null) {
                    // Unlike the fixed action strings in the other pickers, both the action and
                    // the extra key are read from this sheet's navigation arguments.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(genericStudentSelectBottomSheet.getNavArgs().getIntentFilter()).putExtra(genericStudentSelectBottomSheet.getNavArgs().getIntentExtra(), profile));
                }
                NavigationHelper.findNavController(genericStudentSelectBottomSheet).popBackStack();
                break;
            }
            case 3: {
                PaymentHeaderViewHolder paymentHeaderHolder = (PaymentHeaderViewHolder) target;
                List list = (List) payload;
                PaymentsViewModel paymentsViewModel = (PaymentsViewModel) paymentHeaderHolder.viewModel;
                // toArray copies the list into a Profile array, throwing ArrayStoreException if
                // any element is not a Profile. An empty list gives a zero-length array that is
                // still posted as loaded.
                paymentsViewModel.mutableState.setValue(new events.Event(new ProfilesLoaded((Profile[]) list.toArray(new Profile[0]))));
                break;
            }
            case 4: {
                AlternativeAccountViewHolder alternativeAccountHolder = (AlternativeAccountViewHolder) target;
                AlternativeAccount alternativeAccount = (AlternativeAccount) payload;
                AcademicYearSelectBottomSheetFragment academicYearSelectBottomSheetFragment = (AcademicYearSelectBottomSheetFragment) alternativeAccountHolder.callback;
                Context context = academicYearSelectBottomSheetFragment.getContext();
                if (context != null) {
                    // The AlternativeAccount travels under the extra key "year", and the action is
                    // "student_alternative_year".
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("student_alternative_year").putExtra("year", alternativeAccount));
                }
                NavigationHelper.findNavController(academicYearSelectBottomSheetFragment).popBackStack();
                break;
            }
            case 5: {
                TimeslotViewHolder slotHolder = (TimeslotViewHolder) target;
                Slot slot = (Slot) payload;
                TimeSlotsViewModel timeSlotsViewModel = (TimeSlotsViewModel) slotHolder.callback;
                // A slot with exactly zero spaces only shows the ClassFullMessage setting text and
                // posts no action. Any other count, including a negative one, posts a SlotAction.
                // For example, spaces 0 shows the message and spaces 3 emits SlotAction(slot).
                if (slot.getSpaces() == 0) {
                    timeSlotsViewModel.showMessage(Settings.getString("ClassFullMessage", null));
                } else {
                    timeSlotsViewModel.mutableResult.setValue(new SlotAction(slot));
                }
                break;
            }
            case 6: {
                TimeslotStudentViewHolder timeslotStudentHolder = (TimeslotStudentViewHolder) target;
                ProfileSlots profileSlots = (ProfileSlots) payload;
                TimeSlotsStudentSelectBottomSheetFragment timeSlotsStudentSelectBottomSheetFragment = (TimeSlotsStudentSelectBottomSheetFragment) timeslotStudentHolder.callback;
                Context context = timeSlotsStudentSelectBottomSheetFragment.getContext();
                if (context != null) {
                    // Same broadcast-then-pop sequence as the other pickers, carrying the
                    // student's ProfileSlots under "profile_slots".
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("student_slot_select_filter").putExtra("profile_slots", profileSlots));
                }
                NavigationHelper.findNavController(timeSlotsStudentSelectBottomSheetFragment).popBackStack();
                break;
            }
            case 7: {
                YearViewHolder courseSelectionHolder = (YearViewHolder) target;
                Profile profile = (Profile) payload;
                // The single profile is wrapped in a one-element list because goToCourseSelection
                // takes a list; kind 10 calls the same method with a row's linked accounts.
                courseSelectionHolder.callback.goToCourseSelection(CollectionsKt.listOf(profile));
                break;
            }
            case 8: {
                // Kinds 8 to 12 share ProfileItemViewHolder, and the row type in the payload
                // decides which callback method runs.
                ProfileItemViewHolder profileActionsHolder = (ProfileItemViewHolder) target;
                TimeslotRow timeslotRow = (TimeslotRow) payload;
                profileActionsHolder.callback.changeTimeSlots(timeslotRow.timeslots);
                break;
            }
            case 9: {
                ProfileItemViewHolder profileActionsHolder = (ProfileItemViewHolder) target;
                List list = (List) payload;
                // The message list is forwarded unchanged, without a copy.
                profileActionsHolder.callback.viewAllMessages(list);
                break;
            }
            case 10: {
                ProfileItemViewHolder profileActionsHolder = (ProfileItemViewHolder) target;
                CourseRow courseRow = (CourseRow) payload;
                // Passes all linked accounts of the row, where kind 7 passes one profile.
                profileActionsHolder.callback.goToCourseSelection(courseRow.linkedAccounts);
                break;
            }
            case 11: {
                ProfileItemViewHolder profileActionsHolder = (ProfileItemViewHolder) target;
                PaymentRow paymentRow = (PaymentRow) payload;
                // The payment row supplies both the user profile and its balances.
                profileActionsHolder.callback.goToPayments(paymentRow.userProfile, paymentRow.balances);
                break;
            }
            case 12: {
                ProfileItemViewHolder profileActionsHolder = (ProfileItemViewHolder) target;
                AcademicYearRow academicYearRow = (AcademicYearRow) payload;
                // The user type from the row travels with the alternative accounts so the callback
                // can tell whose years they are.
                profileActionsHolder.callback.viewAlternateYears(academicYearRow.alternativeAccounts, academicYearRow.userType);
                break;
            }
            case 13: {
                RegistrationViewHolder registrationStatusHolder = (RegistrationViewHolder) target;
                AccountRegistrationStatus accountRegistrationStatus = (AccountRegistrationStatus) payload;
                // The whole status object goes to the callback, not a field of it.
                registrationStatusHolder.callback.goToStatus(accountRegistrationStatus);
                break;
            }
            case 14: {
                // The cast to Reregister fails if any other ProfileViewType is passed as
                // target.
                ProfileViewType row = (ProfileViewType) target;
                // The roles are swapped here: the row arrives as target and the view holder as
                // payload.
                RegistrationViewHolder registrationStatusHolder = (RegistrationViewHolder) payload;
                UserProfile userProfile = ((Reregister) row).userProfile;
                // getProfile() is dereferenced without a check, so a UserProfile with no profile
                // throws NullPointerException here.
                UserType userType = userProfile.getProfile().getUserType();
                ProfileAdapterCallback callback = registrationStatusHolder.callback;
                // A parent opens student selection for the whole user profile and a student
                // re-registers that profile directly; other user types do nothing.
                if (userType == UserType.PARENT) {
                    callback.reregisterStudentSelection(userProfile);
                    break;
                } else if (userType == UserType.STUDENT) {
                    callback.reregisterStudent(userProfile.getProfile());
                    break;
                }
                break;
            }
            case 15: {
                OptionViewHolder gradeOptionHolder = (OptionViewHolder) target;
                String text = (String) payload;
                GradesEditBottomSheetFragment gradesEditBottomSheetFragment = (GradesEditBottomSheetFragment) gradeOptionHolder.callback;
                Context context = gradesEditBottomSheetFragment.getContext();
                if (context != null) {
                    // Same broadcast-then-pop sequence as kinds 1, 2, 4 and 6, but the value is
                    // the option's plain string under the action "edit".
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("edit").putExtra("option", text));
                }
                NavigationHelper.findNavController(gradesEditBottomSheetFragment).popBackStack();
                break;
            }
            case 16: {
                TestViewHolder testResultHolder = (TestViewHolder) target;
                Test test = (Test) payload;
                // The link is used as returned, with no null or empty check, and the holder's
                // callback must be the ResultsFragment whose nav controller navigates.
                String link = test.getLink();
                ResultsFragment resultsFragment = (ResultsFragment) testResultHolder.callback;
                NavigationHelper.findNavController(resultsFragment).navigate(new WebLinkDirection(link));
                break;
            }
            case 17: {
                MessageViewHolder messageHolder = (MessageViewHolder) target;
                Function1 onClick = messageHolder.listener;
                // The listener is optional; with no listener set the click is dropped.
                if (onClick != null) {
                    onClick.invoke((Message) payload);
                    break;
                }
                break;
            }
            case 18: {
                ResourceViewHolder resourceHolder = (ResourceViewHolder) target;
                Resource resource = (Resource) payload;
                ResourcesViewModel resourcesViewModel = (ResourcesViewModel) resourceHolder.viewModel;
                MutableLiveData mutableAction = resourcesViewModel.mutableAction;
                ResourcesState action;
                // Maps each resource type to a ResourcesState. URL and folder actions carry the
                // resource, calendar reuses a singleton, and books creates a fresh action with no
                // data. Any other constant throws NoWhenBranchMatchedException, and a null type
                // throws NullPointerException from the enum switch.
                switch (resource.getType()) {
                    case URL:
                        action = new OpenLink(resource);
                        break;
                    case CALENDAR:
                        action = OpenCalendar.INSTANCE;
                        break;
                    case RESOURCES:
                        action = new OpenFolder(resource);
                        break;
                    case BOOKS:
                        action = new OpenBooks();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // LiveData.setValue dispatches synchronously and must run on the main thread,
                // which holds because onClick is called there.
                mutableAction.setValue(new events.Event(action));
                break;
            }
            case 19: {
                EventHolder eventHolder = (EventHolder) target;
                Event event = (Event) payload;
                CalendarViewModel calendarViewModel = eventHolder.viewModel;
                String link = event.getLink();
                // Events without a link post nothing; otherwise the link string itself is wrapped
                // and posted.
                if (link != null) {
                    calendarViewModel.mutableEvents.setValue(new events.Event(link));
                    break;
                }
                break;
            }
            case 20: {
                DayContainer dayContainer = (DayContainer) target;
                CalendarFragment calendarFragment = (CalendarFragment) payload;
                CalendarDay calendarDay = dayContainer.day;
                // Only days belonging to the displayed month, with position MonthDate, are
                // selected. Leading and trailing days from adjacent months and a container with no
                // bound day are ignored. For example, a grayed day from the previous month leaves
                // the selection unchanged.
                if (((calendarDay != null ? calendarDay.getPosition() : null) == DayPosition.MonthDate) && calendarDay != null) {
                    LocalDate localDate = calendarDay.getDate();
                    calendarFragment.selectDate(localDate);
                    break;
                }
                break;
            }
            default: {
                // Reached by any kind without its own case: the payload must be a FormFragment and
                // the target an AlertDialog.
                FormFragment formFragment = (FormFragment) payload;
                // deletionRequested is a static field, so resetting it affects every reader of
                // ProfileFragment, not just this form.
                if (ProfileFragment.deletionRequested) {
                    ProfileFragment.deletionRequested = false;
                }
                ((AlertDialog) target).dismiss();
                // The form view model is refreshed after the dialog is dismissed.
                formFragment.getFormViewModel().refresh();
                break;
            }
        }
    }
}
