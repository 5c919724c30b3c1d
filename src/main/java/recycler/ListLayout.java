package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.LayoutManager as its bounds-check callback (app.json.MultiCallback)
 * reads it: width is the width it was last measured to (mWidth is package-private in the served
 * class).
 */
public abstract class ListLayout extends RecyclerView.LayoutManager {
    public int width;

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        // Only the size of the width spec is kept, not its mode; it is refreshed after super on
        // every measure.
        width = View.MeasureSpec.getSize(widthSpec);
    }
}
