package app.ui.handlers;

import app.payment.directions.PaymentsViewModel;
import app.payment.directions.ProfilesLoaded;

import app.payment.reregister.ReregisterStudentAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.x_2;

import app.profile.directions.AlternativeAccountsLoaded;
import app.profile.directions.BalancesLoaded;
import app.profile.directions.LinkedAccountsLoaded;
import app.profile.directions.ProfileEvent;
import app.profile.directions.TimeslotsLoaded;
import app.profile.directions.UserProfileLoaded;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.torvobex.android.payments.courses.ReregisterCourseStudentSelectBottomSheetFragment;
import com.torvobex.android.payments.selectUser.GenericStudentSelectBottomSheet;
import com.torvobex.android.profile.ProfileAdapter$Callback;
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

import app.timeslots.SlotSelected;
import app.timeslots.TimeSlotsAdapter;
import app.timeslots.TimeSlotsStudentAdapter;

import java.time.LocalDate;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.resources.OpenBooks;
import app.resources.OpenCalendar;
import app.resources.OpenResources;
import app.resources.OpenUrl;
import app.resources.ResourceAction;
import app.resources.ResourceHolder;
import app.resources.ResourcesViewModel;

import app.common.ConsumableEvent;

import app.academicyear.AcademicYearAdapter;
import app.broadcast.BroadcastSender;
import app.calendar.DayContainer;
import app.calendar.EventHolder;
import app.collections.ListUtils;
import app.common.AnalyticsConstants;
import app.directions.WebLinkDirection;
import app.functions.Action;
import options.OptionViewHolder;
import progress.TestViewHolder;
import app.messages.MessageHolder;
import app.navigation.NavigationHelper;
import app.payment.linked.LinkedAccountsAdapter;
import app.payment.studentselect.StudentSelectAdapter;
import app.payment.studentselect.StudentSelectArgs;
import app.profile.adapter.CourseSelectionHolder;
import app.profile.adapter.ProfileActionsHolder;
import app.profile.adapter.RegistrationStatusHolder;

// One click listener for many list items; kind selects the handler.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value outside 0 to 20 falls to the default case, which
     * dismisses a dialog.
     */
    public final int kind;
    /**
     * Its type depends on kind; a mismatch fails with a ClassCastException only when the item is
     * clicked.
     */
    public final Object target;
    /**
     * The item's data, cast per kind; in cases 14 and 20 it is the holder or fragment instead of
     * the data.
     */
    public final Object payload;
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void onClick(View v) {
        // Every case casts target and payload itself, so a listener built with the wrong kind
        // fails only on click.
        switch (kind) {
            case 0: {
                CallbackViewModel callbackViewModel = (CallbackViewModel) target;
                FormOption formOption = (FormOption) payload;
                callbackViewModel.callback.perform(formOption);
                break;
            }
            case 1: {
                ReregisterStudentAdapter reregisterStudentAdapter = (ReregisterStudentAdapter) target;
                ReregisterStudent reregisterStudent = (ReregisterStudent) payload;
                ReregisterCourseStudentSelectBottomSheetFragment reregisterCourseStudentSelectBottomSheetFragment = (ReregisterCourseStudentSelectBottomSheetFragment) reregisterStudentAdapter.callback;
                // The broadcast is sent only while the sheet has a context, but the sheet is
                // closed either way.
                Context context = reregisterCourseStudentSelectBottomSheetFragment.o();
                if (context != null) {
                    BroadcastSender.getInstance(context).send(new Intent("student_reregister_select_filter").putExtra("student", reregisterStudent));
                }
                NavigationHelper.findNavController(reregisterCourseStudentSelectBottomSheetFragment).goBack();
                break;
            }
            case 2: {
                StudentSelectAdapter studentSelectAdapter = (StudentSelectAdapter) target;
                Profile profile = (Profile) payload;
                GenericStudentSelectBottomSheet genericStudentSelectBottomSheet = (GenericStudentSelectBottomSheet) studentSelectAdapter.callback;
                Context context = genericStudentSelectBottomSheet.o();
                if (context != null) {
                    // The action and extra key come from the sheet's own arguments, so one sheet
                    // can report a choice to different listeners.
                    BroadcastSender.getInstance(context).send(new Intent(((StudentSelectArgs) genericStudentSelectBottomSheet.args.getValue()).action).putExtra(((StudentSelectArgs) genericStudentSelectBottomSheet.args.getValue()).extraKey, profile));
                }
                NavigationHelper.findNavController(genericStudentSelectBottomSheet).goBack();
                break;
            }
            case 3: {
                LinkedAccountsAdapter linkedAccountsAdapter = (LinkedAccountsAdapter) target;
                List list = (List) payload;
                PaymentsViewModel paymentsViewModel = linkedAccountsAdapter.viewModel;
                // The list is copied into a new array; an empty list still posts an event with
                // zero profiles.
                paymentsViewModel.mutableState.k(new ConsumableEvent(new ProfilesLoaded((Profile[]) list.toArray(new Profile[0]))));
                break;
            }
            case 4: {
                AcademicYearAdapter academicYearAdapter = (AcademicYearAdapter) target;
                AlternativeAccount alternativeAccount = (AlternativeAccount) payload;
                AcademicYearSelectBottomSheetFragment academicYearSelectBottomSheetFragment = (AcademicYearSelectBottomSheetFragment) academicYearAdapter.callback;
                Context context = academicYearSelectBottomSheetFragment.o();
                if (context != null) {
                    BroadcastSender.getInstance(context).send(new Intent("student_alternative_year").putExtra("year", alternativeAccount));
                }
                NavigationHelper.findNavController(academicYearSelectBottomSheetFragment).goBack();
                break;
            }
            case 5: {
                TimeSlotsAdapter timeSlotsAdapter = (TimeSlotsAdapter) target;
                Slot slot = (Slot) payload;
                TimeSlotsViewModel timeSlotsViewModel = (TimeSlotsViewModel) timeSlotsAdapter.viewModel;
                // A full class shows the configured message and is never posted as a selection.
                if (slot.getSpaces() == 0) {
                    Settings settings = AnalyticsConstants.settings;
                    // With no stored value the default is null, so the message shown can be null.
                    timeSlotsViewModel.showMessage(Settings.getString("ClassFullMessage", null));
                } else {
                    timeSlotsViewModel.mutableResult.k(new SlotSelected(slot));
                }
                break;
            }
            case 6: {
                TimeSlotsStudentAdapter timeSlotsStudentAdapter = (TimeSlotsStudentAdapter) target;
                ProfileSlots profileSlots = (ProfileSlots) payload;
                TimeSlotsStudentSelectBottomSheetFragment timeSlotsStudentSelectBottomSheetFragment = (TimeSlotsStudentSelectBottomSheetFragment) timeSlotsStudentAdapter.callback;
                Context context = timeSlotsStudentSelectBottomSheetFragment.o();
                if (context != null) {
                    BroadcastSender.getInstance(context).send(new Intent("student_slot_select_filter").putExtra("profile_slots", profileSlots));
                }
                NavigationHelper.findNavController(timeSlotsStudentSelectBottomSheetFragment).goBack();
                break;
            }
            case 7: {
                CourseSelectionHolder courseSelectionHolder = (CourseSelectionHolder) target;
                Profile profile2 = (Profile) payload;
                // A single profile is wrapped in a one-item list so it shares the callback used
                // for all linked accounts.
                courseSelectionHolder.callback.goToCourseSelection(ListUtils.of(profile2));
                break;
            }
            case 8: {
                ProfileActionsHolder profileActionsHolder = (ProfileActionsHolder) target;
                TimeslotsLoaded timeslotsLoaded = (TimeslotsLoaded) payload;
                profileActionsHolder.callback.changeTimeSlots(timeslotsLoaded.timeslots);
                break;
            }
            case 9: {
                ProfileActionsHolder profileActionsHolder = (ProfileActionsHolder) target;
                List list2 = (List) payload;
                profileActionsHolder.callback.viewAllMessages(list2);
                break;
            }
            case 10: {
                ProfileActionsHolder profileActionsHolder = (ProfileActionsHolder) target;
                LinkedAccountsLoaded linkedAccountsLoaded = (LinkedAccountsLoaded) payload;
                profileActionsHolder.callback.goToCourseSelection(linkedAccountsLoaded.linkedAccounts);
                break;
            }
            case 11: {
                ProfileActionsHolder profileActionsHolder = (ProfileActionsHolder) target;
                BalancesLoaded balancesLoaded = (BalancesLoaded) payload;
                profileActionsHolder.callback.goToPayments(balancesLoaded.userProfile, balancesLoaded.balances);
                break;
            }
            case 12: {
                ProfileActionsHolder profileActionsHolder = (ProfileActionsHolder) target;
                AlternativeAccountsLoaded alternativeAccountsLoaded = (AlternativeAccountsLoaded) payload;
                profileActionsHolder.callback.viewAlternateYears(alternativeAccountsLoaded.alternativeAccounts, alternativeAccountsLoaded.userType);
                break;
            }
            case 13: {
                RegistrationStatusHolder registrationStatusHolder = (RegistrationStatusHolder) target;
                AccountRegistrationStatus accountRegistrationStatus = (AccountRegistrationStatus) payload;
                registrationStatusHolder.callback.goToStatus(accountRegistrationStatus);
                break;
            }
            case 14: {
                // The cast to UserProfileLoaded fails if any other ProfileEvent is passed as
                // target.
                ProfileEvent profileEvent = (ProfileEvent) target;
                RegistrationStatusHolder registrationStatusHolder = (RegistrationStatusHolder) payload;
                UserProfile userProfile = ((UserProfileLoaded) profileEvent).userProfile;
                int ordinal = userProfile.getProfile().getUserType().ordinal();
                ProfileAdapter$Callback callback = registrationStatusHolder.callback;
                // Ordinal 0 opens student selection for the whole user profile and ordinal 1
                // re-registers that profile directly; other user types do nothing.
                if (ordinal == 0) {
                    callback.reregisterStudentSelection(userProfile);
                    break;
                } else if (ordinal == 1) {
                    callback.reregisterStudent(userProfile.getProfile());
                    break;
                }
                break;
            }
            case 15: {
                OptionViewHolder gradeOptionHolder = (OptionViewHolder) target;
                String text = (String) payload;
                GradesEditBottomSheetFragment gradesEditBottomSheetFragment = (GradesEditBottomSheetFragment) gradeOptionHolder.client;
                Context context = gradesEditBottomSheetFragment.getContext();
                if (context != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("edit").putExtra("option", text));
                }
                NavigationHelper.findNavController(gradesEditBottomSheetFragment).popBackStack();
                break;
            }
            case 16: {
                // The link is passed as is, with no null check, unlike the calendar event case.
                TestViewHolder testResultHolder = (TestViewHolder) target;
                Test test = (Test) payload;
                String link = test.getLink();
                ResultsFragment resultsFragment = (ResultsFragment) testResultHolder.callback;
                NavigationHelper.findNavController(resultsFragment).navigate(new WebLinkDirection(link));
                break;
            }
            case 17: {
                MessageHolder messageHolder = (MessageHolder) target;
                Action onClick = messageHolder.onClick;
                // A holder with no click action ignores the tap.
                if (onClick != null) {
                    onClick.perform((Message) payload);
                    break;
                }
                break;
            }
            case 18: {
                ResourceHolder resourceHolder = (ResourceHolder) target;
                Resource resource = (Resource) payload;
                ResourcesViewModel resourcesViewModel = resourceHolder.viewModel;
                x_2 mutableAction = resourcesViewModel.mutableAction;
                ResourceAction action;
                // CALENDAR reuses one shared action, while URL and RESOURCES carry the clicked
                // resource.
                switch (resource.getType()) {
                    case URL:
                        action = new OpenUrl(resource);
                        break;
                    case CALENDAR:
                        action = OpenCalendar.INSTANCE;
                        break;
                    case RESOURCES:
                        action = new OpenResources(resource);
                        break;
                    case BOOKS:
                        action = new OpenBooks();
                        break;
                    default:
                        // Reached only if the resource type has a value with no case here.
                        throw new NoWhenBranchMatchedException();
                }
                // The action is wrapped so an observer handles it once, not again on each new
                // subscription.
                mutableAction.k(new ConsumableEvent(action));
                break;
            }
            case 19: {
                EventHolder eventHolder = (EventHolder) target;
                Event event = (Event) payload;
                CalendarViewModel calendarViewModel = eventHolder.viewModel;
                String link2 = event.getLink();
                // Events without a link are ignored.
                if (link2 != null) {
                    calendarViewModel.mutableEvents.k(new ConsumableEvent(link2));
                    break;
                }
                break;
            }
            case 20: {
                DayContainer dayContainer = (DayContainer) target;
                CalendarFragment calendarFragment = (CalendarFragment) payload;
                CalendarDay calendarDay = dayContainer.day;
                // Only days inside the shown month can be selected; padding days of the previous
                // or next month do nothing.
                if (((calendarDay != null ? calendarDay.getPosition() : null) == DayPosition.MonthDate) && calendarDay != null) {
                    LocalDate localDate = calendarDay.getDate();
                    calendarFragment.selectDate(localDate);
                    break;
                }
                break;
            }
            default: {
                // Here target is the dialog and payload the form, in that order.
                FormFragment formFragment = (FormFragment) payload;
                // The flag is cleared before the form reloads.
                if (ProfileFragment.sInitialized) {
                    ProfileFragment.sInitialized = false;
                }
                ((AlertDialog) target).dismiss();
                // The form reloads after the dialog is dismissed.
                formFragment.getFormViewModel().refresh();
                break;
            }
        }
    }
}
