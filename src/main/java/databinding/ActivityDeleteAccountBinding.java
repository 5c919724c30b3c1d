/*
 * Inflates activity_delete_account and looks up its description text and its delete and cancel
 * buttons once, so callers reach them through final fields instead of calling findViewById again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of activity_delete_account: the deletion terms and the request and cancel buttons.
 */
public final class ActivityDeleteAccountBinding implements binding.RootBinding {
    public final View root;
    public final TextView descriptionText;
    public final Button btnDelete;
    public final Button btnCancel;

    /**
     * Each findViewById returns null when the layout has no view with that id, so a renamed id
     * shows up later as a null field, not as an error here.
     */
    public ActivityDeleteAccountBinding(View root) {
        this.root = root;
        this.descriptionText = root.findViewById(R.id.deleteAccountDescriptionText);
        this.btnDelete = root.findViewById(R.id.deleteAccountBtnDelete);
        this.btnCancel = root.findViewById(R.id.deleteAccountBtnCancel);
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater layoutInflater) {
        return new ActivityDeleteAccountBinding(layoutInflater.inflate(R.layout.activity_delete_account, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
