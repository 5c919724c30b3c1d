package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvobex.android.R;

/**
 * Binding of document_row: a book or file with its icon and an action icon.
 */
public final class DocumentRowBinding implements binding.RootBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImageView;
    public final TextView nameTextView;
    public final ImageView actionImageView;

    public DocumentRowBinding(View root) {
        // document_row's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) root;
        this.iconImageView = root.findViewById(R.id.documentIcon);
        this.nameTextView = root.findViewById(R.id.documentName);
        this.actionImageView = root.findViewById(R.id.documentAction);
    }

    /**
     * Inflated against the list without attaching; the adapter adds the row itself.
     */
    public static DocumentRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing parent with false builds layout params that fit the list without adding the row,
        // so it is not added twice.
        return new DocumentRowBinding(layoutInflater.inflate(R.layout.document_row, parent, false));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
