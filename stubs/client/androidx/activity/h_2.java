package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for androidx.activity's ComponentDialog (activity 1.5; the served 1.3.1 lacks it): a(h_2)
 * is its back-press fallback, the plain Dialog back press.
 */
public class h_2 extends Dialog {
    public h_2(Context context) {
        super(context);
    }

    public static void a(h_2 dialog) {
        dialog.onBackPressed();
    }
}
