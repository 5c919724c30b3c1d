package f;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Missing from the first commit: AppCompat's DrawerArrowDrawable under its shortened name (the
 * home-as-up indicator d.D_2.setHomeAsUpIndicator takes).
 */
public class g_2 extends DrawerArrowDrawable {
    public g_2(Context context) {
        super(context);
    }
}
