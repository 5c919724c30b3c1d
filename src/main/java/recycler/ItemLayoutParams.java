package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.LayoutParams with its decoration insets in the open
 * (mDecorInsets is package-private in the served class).
 */
public class ItemLayoutParams extends RecyclerView.LayoutParams {
    /**
     * Starts as all zeros; the constructor never sets it, whoever measures decorations does.
     */
    public final Rect insets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
