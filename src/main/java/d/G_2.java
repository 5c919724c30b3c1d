package d;

import K.W_2;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class G_2 extends H1.a_2 {
    public final int f;
    public final I_2 g;

    public G_2(I_2 actionBar, int type) {
        f = type;
        g = actionBar;
    }

    @Override
    public final void a() {
        I_2 actionBar = this.g;
        // Type 0 completes hiding. Any other type only clears t and requests a new layout.
        switch (f) {
            case 0:
                {
                    // Finishes hiding the container.
                    if (actionBar.o) {
                        View contentView = actionBar.g;
                        if (contentView != null) {
                            contentView.setTranslationY(0.0F);
                            actionBar.d.setTranslationY(0.0F);
                        }
                    }
                    actionBar.d.setVisibility(8);
                    actionBar.d.setTransitioning(false);
                    actionBar.t = null;
                    i.a_2 callback = actionBar.k;
                    // The callback receives j once, then both are cleared so it isn't called
                    // again.
                    if (callback != null) {
                        callback.l0(actionBar.j);
                        actionBar.j = null;
                        actionBar.k = null;
                    }
                    ActionBarOverlayLayout overlay = actionBar.c_3;
                    if (overlay != null) {
                        WeakHashMap viewMap = W_2.a;
                        K.H_2.c(overlay);
                    }
                    return;
                }
            default:
                actionBar.t = null;
                actionBar.d.requestLayout();
                return;
        }
    }
}
