package androidx.activity;

/**
 * Missing from the first commit: activity's ComponentActivity under its shortened name; e is its
 * back-press fallback, the activity's own back handling, run when no callback took the press.
 */
public class g_2 extends ComponentActivity {
    public static void e(g_2 activity) {
        activity.fallbackOnBackPressed();
    }

    void fallbackOnBackPressed() {
        super.onBackPressed();
    }
}
