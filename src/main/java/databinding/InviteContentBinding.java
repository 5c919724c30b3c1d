/*
 * Inflates invite_content and looks up its title and description by id once, keeping them as final
 * fields; getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of invite_content: the registration invite form's title and description.
 */
public final class InviteContentBinding implements binding.RootBinding {
    public final View root;
    public final TextView title;
    public final TextView description;

    public InviteContentBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.inviteContentTitle);
        this.description = root.findViewById(R.id.inviteContentDescription);
    }

    /**
     * The parent is passed with attachToRoot false, so the root's layout params are built for that
     * parent's type but the view is not added; the caller must add it.
     */
    public static InviteContentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        return new InviteContentBinding(layoutInflater.inflate(R.layout.invite_content, parent, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
