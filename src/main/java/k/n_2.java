package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Missing from the first commit: AppCompat's AppCompatCheckBox under its shortened name, as
 * d.A_2 (AppCompat's view inflater) builds it.
 */
public class n_2 extends AppCompatCheckBox {
    public n_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
