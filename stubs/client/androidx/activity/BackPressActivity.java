package androidx.activity;

/**
 * Stand-in for activity's ComponentActivity as its back-press fallback reaches it:
 * fallbackOnBackPressed is the activity's own back handling, run when no callback took the press.
 */
public class BackPressActivity extends ComponentActivity {
    public static void fallbackOnBackPressed(BackPressActivity activity) {
        activity.fallbackOnBackPressed();
    }

    void fallbackOnBackPressed() {
        super.onBackPressed();
    }
}
