package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Missing from the first commit: AppCompat's AppCompatButton under its shortened name, as
 * d.A_2 (AppCompat's view inflater) builds it.
 */
public class m_2 extends AppCompatButton {
    public m_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
