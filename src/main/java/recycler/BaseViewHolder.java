package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Missing from the first commit: the RecyclerView holder the course selection rows extend.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
