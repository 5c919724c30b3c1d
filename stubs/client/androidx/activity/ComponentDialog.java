package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for androidx.activity's ComponentDialog (activity 1.5; the served 1.3.1 lacks it):
 * fallbackOnBackPressed is its back-press fallback, the plain Dialog back press.
 */
public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context) {
        super(context);
    }

    public static void fallbackOnBackPressed(ComponentDialog dialog) {
        dialog.onBackPressed();
    }
}
