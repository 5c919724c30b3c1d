package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Missing from the first commit: AppCompat's AppCompatTextView under its shortened name, as
 * d.A_2 (AppCompat's view inflater) builds it.
 */
public class W_2 extends AppCompatTextView {
    public W_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
