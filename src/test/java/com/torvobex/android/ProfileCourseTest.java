package com.torvobex.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.torvobex.android.util.CredentialStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Course selection and re-register from the profile tab, against the stub server's courses. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCourseTest extends AppRun {
    @Test
    public void parentPicksAStudentThenACourseAndTheServerHasIt() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        AppRun.until(() -> AppRun.profileRows(main) > 5);
        clickable(main.findViewById(R.id.profileRecyclerView), "zz");
        dump(main.findViewById(R.id.profileRecyclerView), "");
        AppRun.until(() -> clickable(main.findViewById(R.id.profileRecyclerView), "Change course") != null);
        clickable(main.findViewById(R.id.profileRecyclerView), "Change course").performClick();
        AppRun.until(() -> clickable(screen(main), "Bea") != null);
        assertEquals(R.id.genericStudentSelectBottomSheet, nav.getCurrentDestination().getId());
        dump(screen(main), "");
        clickable(screen(main), "Bea").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.courseSelectionFragment
                && clickable(screen(main), "GCSE English Language") != null);
        clickable(screen(main), "GCSE English Language").performClick();
        AppRun.until(() -> "gcse-english".equals(course(2002)));
        assertEquals("gcse-maths-higher", course(2001));
    }

    @Test
    public void aStudentGoesStraightToTheCourseScreen() throws Exception {
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignIn.getSignedInAccountFromIntent(new android.content.Intent().putExtra("googleSignInAccount.idToken", "student-token-2001"));
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        AppRun.until(() -> clickable(main.findViewById(R.id.profileRecyclerView), "Course") != null);
        clickable(main.findViewById(R.id.profileRecyclerView), "Course").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.courseSelectionFragment
                && clickable(screen(main), "A Level Mathematics") != null);
        clickable(screen(main), "A Level Mathematics").performClick();
        AppRun.until(() -> "alevel-maths".equals(course(2001)));
    }

    @Test
    public void parentReregistersAStudentThroughTheSheet() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        String label = "Registration for 2025/26 is now open.";
        AppRun.until(() -> clickable(main.findViewById(R.id.profileRecyclerView), label) != null);
        clickable(main.findViewById(R.id.profileRecyclerView), label).performClick();
        AppRun.until(() -> clickable(screen(main), "Alex") != null);
        assertEquals(R.id.reregisterCourseStudentSelectBottomSheet, nav.getCurrentDestination().getId());
        clickable(screen(main), "Alex").performClick();
        AppRun.until(() -> AppRun.started(main) != null);
        assertEquals(com.torvobex.android.register.RegistrationActivity.class.getName(),
                AppRun.started(main).getComponent().getClassName());
    }

    static void dump(View v, String indent) {
        System.out.println("DUMP" + indent + v.getClass().getSimpleName() + " " + (v instanceof TextView ? ((TextView) v).getText() : "") + " click=" + v.hasOnClickListeners() + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** The view of the nav host's top screen (a sheet while one is shown). */
    private static View screen(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        java.util.List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1).getView();
    }

    /** The clickable view holding a text that starts with the given one, or null; lists are laid out tall enough to show every row. */
    private static View clickable(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The course the stub server holds for a student. */
    private static String course(int userId) {
        try {
            JSONArray users = new JSONArray(AppRun.get(server, "/admin/state/users"));
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                if (user.getInt("userID") == userId) return user.optString("course");
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
