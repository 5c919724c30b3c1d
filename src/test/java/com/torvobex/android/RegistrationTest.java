/*
 * Drives registration, reregistration, the deposit step and account deletion through real
 * activities and the AppRun test server, then checks both the screens and the user records the
 * server stored. The helpers find views by their visible label: layout matches a TextInputLayout
 * by hint, field takes its EditText, and button matches a Button by text, all through
 * ProfileFormsTest.find over the decor view. openForm waits until the Register button exists, so
 * later lookups run against a built form. user reads /admin/state/users to confirm what the app
 * actually sent. Navigation and network calls finish asynchronously, so waits go through
 * AppRun.until.
 */
package com.torvobex.android;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.login.UserType;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.register.RegistrationActivity;
import com.torvobex.android.util.CredentialStore;
import com.torvobex.android.util.Settings;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration from the login screen, the registration forms and their option sheet, and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppRun {
    /** The settings the app fetches as it comes to the foreground, before the login screen's registration opens. */
    @Before
    public void settingsFetched() throws Exception {
        AppRun.suspending(Settings::fetch);
    }

    @Test
    public void registerAsksWhoAndWhichYearThenOpensTheRegistrationForm() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.getContentBinding().btnRegister.performClick();
        // Register first shows an AlertDialog listing school years. Row 0 is this year and row 1
        // is next year.
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog who = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This school year (2024/25)", who.getListView().getAdapter().getItem(0));
        assertEquals("Next school year (2025/26)", who.getListView().getAdapter().getItem(1));
        // Checking row 1 and then pressing the negative button must open registration as a parent
        // for next year, as the extras asserted below show.
        who.getListView().setItemChecked(1, true);
        who.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.until(() -> AppRun.started(login) != null);
        Intent next = AppRun.started(login);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserType.PARENT, next.getSerializableExtra("userType"));
        assertEquals("Next school year (2025/26)", next.getStringExtra("selectedYear"));

        RegistrationActivity registration = openForm(next);
        assertEquals("Parent registration", texts(registration, R.id.registerHeaderTitle));
        assertEquals("Step 1 of 5: Your details", texts(registration, R.id.registrationStepTitle));
        // The first of the five steps shows progress 20.
        assertEquals(20, ((android.widget.ProgressBar) registration.findViewById(R.id.registrationProgressBar)).getProgress());
    }

    @Test
    public void aParentRegistersIsSignedInAndOpensTheShell() throws Exception {
        // A null selectedYear is the current-year case, so the server record must not carry the
        // future flag. Compare aNextYearRegistrationGoesToTheFutureRegistration, where the
        // next-year label sets it to true.
        RegistrationActivity registration = openForm(registration(UserType.PARENT, null));
        fillParent(registration, "pam.new@example.com");
        // The referral code is left out: it is not required, and its token is sent empty.
        button(registration, "Register").performClick();
        // A successful registration signs in and starts MainActivity with the profile as a
        // parcelable extra. The linked student Alex is the existing account whose e-mail
        // fillParent entered.
        AppRun.until(() -> AppRun.started(registration) != null);
        Intent main = AppRun.started(registration);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        UserProfile profile = main.getParcelableExtra(MainActivity.EXTRA_PROFILE);
        assertEquals("pam.new@example.com", profile.getProfile().getEmail());
        assertEquals("Alex", profile.getLinkedAccounts().get(0).getFirstName());
        // The new e-mail is in CredentialStore, so registering also saved the sign-in credentials.
        assertEquals("pam.new@example.com", CredentialStore.readEmail());
        JSONObject user = user("pam.new@example.com");
        assertEquals("07700900123", user.getString("phone"));
        assertFalse(user.has("future"));
    }

    @Test
    public void aParentRegisteringANewStudentDescribesThemThenPicksTheirCourse() throws Exception {
        RegistrationActivity registration = openForm(registration(UserType.PARENT, null));
        fillParent(registration, "pam.new@example.com");
        // An e-mail the server does not know replaces fillParent's existing student, which sends
        // the flow to the invite form instead of MainActivity.
        field(registration, "Student's e-mail address").setText("sam.new@example.com");
        button(registration, "Register").performClick();
        NavController nav = Navigation.findNavController(registration, R.id.registration_nav_host);
        // Both the destination and its Continue button are awaited, because the destination
        // changes before the fragment's views exist.
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registerInviteFormFragment && button(registration, "Continue") != null);
        assertTrue(AppRun.texts(registration.getWindow().getDecorView()).contains("Add your student"));
        // The invite form is prefilled with the student e-mail typed on the parent form.
        assertEquals("sam.new@example.com", field(registration, "E-mail address").getText().toString());
        field(registration, "First name").setText("Sam");
        field(registration, "Last name").setText("New");
        button(registration, "Continue").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registerCourseFragment);
        // After Continue, the server already holds the new student with the typed first name,
        // before any course is picked.
        assertEquals("Sam", user("sam.new@example.com").getString("firstName"));
        // Tapping a course row stores that course's value, here ks3-maths, on the student and
        // moves to the grades step.
        AppRun.row(AppRun.shownList(registration, R.id.registration_nav_host), "Key Stage 3 Mathematics").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registrationGradesFragment);
        assertEquals("ks3-maths", user("sam.new@example.com").getString("course"));
    }

    @Test
    public void aReregistrationFromTheProfileStartsAtTheCourseStep() throws Exception {
        // Saved credentials plus startAndPlayVideo let MainActivity sign in without going through
        // the login screen.
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        // Drains every activity started during launch, so the next started activity is the one the
        // reregister flow opens.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // The reregister row first asks which student, in a bottom sheet inside the tab nav host.
        ProfileTest.row(main, app.profile.directions.Reregister.class).performClick();
        NavController tabs = Navigation.findNavController(main, R.id.nav_host_fragment);
        AppRun.until(() -> tabs.getCurrentDestination().getId() == R.id.reregisterCourseStudentSelectBottomSheet);
        AppRun.row(AppRun.shownList(main, R.id.nav_host_fragment), "Alex").performClick();
        AppRun.until(() -> AppRun.started(main) != null);

        // The intent from the student sheet opens registration directly at the course step,
        // skipping the details form.
        RegistrationActivity registration = AppRun.open(RegistrationActivity.class, AppRun.started(main));
        NavController nav = Navigation.findNavController(registration, R.id.registration_nav_host);
        assertEquals(R.id.registerCourseFragment, nav.getCurrentDestination().getId());
        assertEquals("Step 2 of 5: Course", texts(registration, R.id.registrationStepTitle));
        AppRun.row(AppRun.shownList(registration, R.id.registration_nav_host), "GCSE English Language").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registrationGradesFragment);
        // On reregistration the picked course goes into futureCourse on the existing student, not
        // into course.
        assertEquals("gcse-english", user("alex.parker@example.com").getString("futureCourse"));
    }

    @Test
    public void aNextYearRegistrationGoesToTheFutureRegistration() throws Exception {
        // The next-year label passed as selectedYear is what marks the new record as future.
        RegistrationActivity registration = openForm(registration(UserType.PARENT, "Next school year (2025/26)"));
        fillParent(registration, "pam.next@example.com");
        button(registration, "Register").performClick();
        AppRun.until(() -> AppRun.started(registration) != null);
        assertTrue(user("pam.next@example.com").getBoolean("future"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsMarkedAndNothingIsSent() throws Exception {
        RegistrationActivity registration = openForm(registration(UserType.PARENT, null));
        fillParent(registration, "pam.new@example.com");
        // Clearing only the phone number after fillParent leaves exactly one required field empty.
        field(registration, "Phone number").setText("");
        button(registration, "Register").performClick();
        // The layout is null until the form is built, so it is checked before its error is read.
        AppRun.until(() -> layout(registration, "Phone number") != null && layout(registration, "Phone number").getError() != null);
        assertEquals("Please fill in all required fields.", String.valueOf(layout(registration, "Phone number").getError()));
        // Only the empty field is marked. The optional referral code never gets an error.
        assertNull(layout(registration, "First name").getError());
        assertNull(layout(registration, "Referral code (optional)").getError());
        // The pause gives any request that was sent anyway time to reach the server, before
        // asserting that nothing was stored and nothing started.
        Thread.sleep(300);
        assertNull(user("pam.new@example.com"));
        assertNull(AppRun.started(registration));
    }

    @Test
    public void aRefusedRegistrationShowsTheServersMessage() throws Exception {
        RegistrationActivity registration = openForm(registration(UserType.PARENT, null));
        fillParent(registration, "parent@example.com");
        button(registration, "Register").performClick();
        AppRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("An account with the e-mail address parent@example.com already exists.", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.started(registration));
    }

    @Test
    public void aStudentSignsInWithGooglePicksASchoolAndGoesOnToTheCourses() throws Exception {
        RegistrationActivity registration = signedInStudent();
        // The name fields are filled from the Google account in the sign-in result.
        assertEquals("Dana", field(registration, "First name").getText().toString());
        // Google gives no phone number or parent e-mail, so both must be typed.
        field(registration, "Phone number").setText("07700900456");
        field(registration, "Parent's e-mail address").setText("solo@example.com");

        // The school row's options open in the sheet; the field shows the picked name.
        RecyclerView schools = openSchools(registration);
        NavController nav = Navigation.findNavController(registration, R.id.registration_nav_host);
        // Picking a school returns to the form and writes the name into the School field. Waiting
        // for both proves the sheet closed and the value was set.
        AppRun.row(schools, "Hillcrest School").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registerFormFragment
                && "Hillcrest School".equals(field(registration, "School").getText().toString()));

        button(registration, "Register").performClick();
        // Unlike a parent, a student continues in the same activity at the course step once the
        // server has the record.
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registerCourseFragment);
        assertEquals("Step 2 of 5: Course", texts(registration, R.id.registrationStepTitle));
        JSONObject student = user("dana.new@example.com");
        assertEquals("Hillcrest School", student.getString("school"));
        // googleID on the server is the account id g-77 from the sign-in result.
        assertEquals("g-77", student.getString("googleID"));

        AppRun.row(AppRun.shownList(registration, R.id.registration_nav_host), "GCSE English Language").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.registrationGradesFragment);
        assertEquals("gcse-english", user("dana.new@example.com").getString("course"));
        // The step title changes after navigation, so it is polled rather than asserted once.
        AppRun.until(() -> "Step 3 of 5: Grades".equals(texts(registration, R.id.registrationStepTitle)));
    }

    @Test
    public void moreOptionsThanTheUnsortedLimitComeInLetterSections() throws Exception {
        StringBuilder schools = new StringBuilder();
        // The 21 names are in alphabetical order. Because A has two names, Abbey and Ash, rows 0
        // to 2 are the A header and its two schools, and row 3 is the B header. The test relies on
        // 21 being above the unsorted limit.
        for (String name : "Abbey,Ash,Beech,Birch,Cedar,Elm,Fir,Hazel,Holly,Larch,Lime,Maple,Oak,Pine,Plane,Poplar,Rowan,Spruce,Walnut,Willow,Yew".split(",")) {
            // Builds a JSON array of {name, value, image:null} objects. The first element opens it
            // with "[" and each later one adds ",". The closing "]" is added when posting.
            schools.append(schools.length() == 0 ? "[" : ",").append("{\"name\":\"").append(name).append(" School\",\"value\":\"").append(name).append("\",\"image\":null}");
        }
        // Replaces the school options on the server before the form loads them.
        AppRun.post(server, "/admin/state/formOptions", "{\"schools\":" + schools + "]}");
        RecyclerView list = openSchools(signedInStudent());
        // A header row holds only its section letter once any "|" characters are stripped.
        assertEquals("A", AppRun.texts(list.getChildAt(0)).replace("|", ""));
        assertTrue(AppRun.texts(list.getChildAt(1)).contains("Abbey School"));
        assertTrue(AppRun.texts(list.getChildAt(2)).contains("Ash School"));
        assertEquals("B", AppRun.texts(list.getChildAt(3)).replace("|", ""));
    }

    /** The student registration form after the Google sign-in stand-in gave Dana New's account. */
    private static RegistrationActivity signedInStudent() throws Exception {
        // The student type must show studentRegisterLayout before the Google button is used.
        RegistrationActivity registration = openForm(registration(UserType.STUDENT, null));
        assertEquals(View.VISIBLE, registration.findViewById(R.id.studentRegisterLayout).getVisibility());
        registration.findViewById(R.id.googleSignInButton).performClick();
        // The Google button starts an activity for a result. The test answers it with RESULT_OK
        // and the googleSignInAccount.* extras the form reads.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(registration).getNextStartedActivityForResult();
        shadowOf(registration).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount.idToken", "student-token-new").putExtra("googleSignInAccount.id", "g-77")
                .putExtra("googleSignInAccount.email", "dana.new@example.com")
                .putExtra("googleSignInAccount.givenName", "Dana").putExtra("googleSignInAccount.familyName", "New"));
        // The First name field appears only after the result has been handled.
        AppRun.until(() -> field(registration, "First name") != null);
        return registration;
    }

    /** Taps the school row, whose options open in the sheet. */
    private static RecyclerView openSchools(RegistrationActivity registration) throws Exception {
        ((View) layout(registration, "School").getParent()).findViewById(R.id.overlay).performClick();
        NavController nav = Navigation.findNavController(registration, R.id.registration_nav_host);
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.formOptionsBottomSheet);
        // Returns the options list shown in the registration nav host, which is now the sheet.
        return AppRun.shownList(registration, R.id.registration_nav_host);
    }

    @Test
    public void theUpdateFormsDeletionLinkRequestsDeletionAndConfirmsIt() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        // The edit button opens the update form, which carries the deletion link.
        main.findViewById(R.id.profileEditButton).performClick();
        AppRun.until(() -> deletionText(main, "delete your account") != null);
        TextView text = deletionText(main, "delete your account");
        assertEquals("Want to delete your account? Click here", text.getText().toString());
        // Only "Click here" is a ClickableSpan. Calling its onClick directly does what a tap on
        // that span would do.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Click here", text.getText().subSequence(((Spanned) text.getText()).getSpanStart(spans[0]),
                ((Spanned) text.getText()).getSpanEnd(spans[0])).toString());
        spans[0].onClick(text);
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String dialog = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Account deletion") && dialog.contains("Your request has been updated."));
        // The server marks the account with is_deleted_request.
        assertTrue(user("parent@example.com").getBoolean("is_deleted_request"));

        // Back on the profile, the reopened form offers to cancel the request, in red; its link cancels it.
        ((Button) ProfileFormsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), view -> view instanceof Button)).performClick();
        main.getOnBackPressedDispatcher().onBackPressed();
        // Once the static ProfileFragment.deletionRequested flag is set, the reopened form is
        // expected to show the cancel text instead.
        AppRun.until(() -> com.torvobex.android.profile.ProfileFragment.deletionRequested);
        main.findViewById(R.id.profileEditButton).performClick();
        AppRun.until(() -> deletionText(main, "To cancel, click here") != null);
        TextView cancel = deletionText(main, "To cancel, click here");
        assertEquals(main.getColor(android.R.color.holo_red_dark), cancel.getCurrentTextColor());
        ((Spanned) cancel.getText()).getSpans(0, cancel.length(), ClickableSpan.class)[0].onClick(cancel);
        // Polls the server until the flag clears. A failed read counts as "not yet".
        AppRun.until(() -> {
            try { return !user("parent@example.com").getBoolean("is_deleted_request"); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void theDeleteAccountScreensButtonRequestsDeletionAndShowsTheAnswer() throws Exception {
        CredentialStore.saveCredentials("solo@example.com", "secret2");
        AppRun.startAndPlayVideo();
        com.torvobex.android.util.deleteUser.DeleteAccountActivity screen =
                AppRun.open(com.torvobex.android.util.deleteUser.DeleteAccountActivity.class, null);
        String shown = AppRun.texts(screen.getWindow().getDecorView());
        // The screen must show the AccountDeletionTerms setting fetched in the @Before method.
        assertTrue(shown, shown.contains(Settings.getString("AccountDeletionTerms")) && shown.contains("Request deletion"));
        button(screen, "Request deletion").performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String dialog = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("Deletion requested") && dialog.contains("We have received your request to delete your account."));
        assertTrue(user("solo@example.com").getBoolean("is_deleted_request"));
    }

    @Test
    public void theRegistrationDepositPageOffersSkipWhichOpensTheApp() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        AppRun.startAndPlayVideo();
        // Builds the intent that opens registration at its deposit step: a Payment start point in
        // REGISTRATION mode, with a temporary student profile 2002 and the server's deposit page
        // URL for that student.
        Intent deposit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegistrationActivity.class)
                .putExtra("userType", UserType.PARENT)
                .putExtra("startPoint", new com.torvobex.android.register.RegistrationStartPoint.Payment(UserType.PARENT,
                        com.torvobex.android.payments.webview.PaymentMode.REGISTRATION,
                        com.torvobex.android.profile.model.Profile.Companion.temp(2002, UserType.STUDENT),
                        server.baseUrl() + "/pay/deposit?studentID=2002"));
        RegistrationActivity registration = AppRun.open(RegistrationActivity.class, deposit);
        // The options menu may be built after the activity opens, so the test waits for both the
        // menu and its skipPayment item.
        AppRun.until(() -> shadowOf(registration).getOptionsMenu() != null
                && shadowOf(registration).getOptionsMenu().findItem(R.id.skipPayment) != null);
        android.view.MenuItem skip = shadowOf(registration).getOptionsMenu().findItem(R.id.skipPayment);
        assertEquals("Skip", skip.getTitle().toString());
        // Calling onMenuItemSelected with FEATURE_OPTIONS_PANEL delivers the item to the activity
        // as an options-menu tap would.
        registration.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, skip);
        AppRun.until(() -> AppRun.started(registration) != null);
        assertEquals(MainActivity.class.getName(), AppRun.started(registration).getComponent().getClassName());
    }

    private static TextView deletionText(Activity activity, String link) {
        // Matches a TextView whose text contains the link phrase. It returns null until the form
        // with that text is shown, which is what the until loops poll.
        return (TextView) ProfileFormsTest.find(activity.getWindow().getDecorView(), view -> view instanceof TextView
                && String.valueOf(((TextView) view).getText()).contains(link));
    }

    /** The intent LoginActivity.openRegistration sends. */
    private static Intent registration(UserType userType, String selectedYear) {
        // A null selectedYear is still put as an extra and reads back as null.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RegistrationActivity.class)
                .putExtra("userType", userType).putExtra("selectedYear", selectedYear);
    }

    private static RegistrationActivity openForm(Intent intent) throws Exception {
        RegistrationActivity registration = AppRun.open(RegistrationActivity.class, intent);
        // The Register button exists only once the form fragment has built its views.
        AppRun.until(() -> button(registration, "Register") != null);
        return registration;
    }

    private static void fillParent(Activity activity, String email) {
        field(activity, "First name").setText("Pam");
        field(activity, "Last name").setText("New");
        field(activity, "E-mail address").setText(email);
        field(activity, "Phone number").setText("07700900123");
        field(activity, "Password").setText("secret9");
        field(activity, "Student's e-mail address").setText("alex.parker@example.com");
    }

    private static String texts(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The hint must match exactly, so "Referral code (optional)" has to include its suffix.
     */
    private static TextInputLayout layout(Activity activity, String label) {
        return (TextInputLayout) ProfileFormsTest.find(activity.getWindow().getDecorView(), view -> view instanceof TextInputLayout
                && label.equals(String.valueOf(((TextInputLayout) view).getHint())));
    }

    private static TextView field(Activity activity, String label) {
        TextInputLayout layout = layout(activity, label);
        // Returns null when no layout carries the label, so callers can poll field(...) != null.
        return layout == null ? null : layout.getEditText();
    }

    private static Button button(Activity activity, String label) {
        return (Button) ProfileFormsTest.find(activity.getWindow().getDecorView(), view -> view instanceof Button
                && label.equals(String.valueOf(((Button) view).getText())));
    }

    /** The stub server's record of the user with this e-mail address, or null. */
    static JSONObject user(String email) throws Exception {
        // A linear scan of the server's users. optString gives "" for a record with no email, so
        // such records never match a real address.
        JSONArray users = new JSONArray(AppRun.get(server, "/admin/state/users"));
        for (int i = 0; i < users.length(); i++) {
            if (email.equals(users.getJSONObject(i).optString("email"))) return users.getJSONObject(i);
        }
        return null;
    }
}
