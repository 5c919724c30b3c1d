package d;

import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/**
 * Missing from the first commit: AppCompat's window callback wrapper (AppCompatDelegateImpl's
 * AppCompatWindowCallback) under its shortened name, the window callback d.D_2 keeps.
 */
public class q_2 extends WindowCallbackWrapper {
    public q_2(Window.Callback wrapped) {
        super(wrapped);
    }
}
