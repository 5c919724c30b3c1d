/*
 * Inflates dialog_delete_account and keeps its title, body and dismiss button as final fields,
 * each found by id once in the constructor; getRoot gives the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of dialog_delete_account: the deletion result's title, message and dismiss button.
 */
public final class DialogDeleteAccountBinding implements binding.RootBinding {
    public final View root;
    public final TextView title;
    public final TextView body;
    public final Button dismiss;

    public DialogDeleteAccountBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.deleteAccountDialogTitle);
        this.body = root.findViewById(R.id.deleteAccountDialogBody);
        this.dismiss = root.findViewById(R.id.deleteAccountDialogDismiss);
    }

    /**
     * No parent is passed, so the root's layout attributes are not applied against any container.
     */
    public static DialogDeleteAccountBinding inflate(LayoutInflater layoutInflater) {
        return new DialogDeleteAccountBinding(layoutInflater.inflate(R.layout.dialog_delete_account, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
