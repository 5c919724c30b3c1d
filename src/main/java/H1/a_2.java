package H1;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Missing from the first commit: androidx.core's ViewPropertyAnimatorListenerAdapter under its
 * shortened name, its onAnimationEnd under the name its subclass d.G_2 implements (a).
 */
public abstract class a_2 implements ViewPropertyAnimatorListener {
    public abstract void a();

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        a();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
