package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Missing from the first commit: AppCompat's AppCompatAutoCompleteTextView under its shortened name, as
 * d.A_2 (AppCompat's view inflater) builds it.
 */
public class l_2 extends AppCompatAutoCompleteTextView {
    public l_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
