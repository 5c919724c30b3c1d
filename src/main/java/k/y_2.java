package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Missing from the first commit: AppCompat's AppCompatRadioButton under its shortened name, as
 * d.A_2 (AppCompat's view inflater) builds it.
 */
public class y_2 extends AppCompatRadioButton {
    public y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
