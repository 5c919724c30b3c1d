package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView holder the course selection rows extend.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        // itemView must not be null; RecyclerView.ViewHolder throws IllegalArgumentException
        // otherwise.
        super(itemView);
    }
}
