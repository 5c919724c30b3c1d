package K;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Missing from the first commit: androidx.core's ViewCompat.requestApplyInsets under its shortened
 * name (c).
 */
public final class H_2 {
    private H_2() {
    }

    public static void c(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
