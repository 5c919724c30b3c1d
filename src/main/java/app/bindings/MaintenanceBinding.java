/*
 * Inflates the maintenance screen and finds its title and message texts, so an activity can set
 * them and use the root as its content.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvobex.android.R;

/**
 * Binding of activity_maintenance: the maintenance title and message.
 */
public final class MaintenanceBinding implements binding.RootBinding {
    public final View rootView;
    public final TextView title;
    public final TextView message;

    private MaintenanceBinding(View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.message = rootView.findViewById(R.id.message);
    }

    public static MaintenanceBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the activity must set the root as its
        // content itself.
        return new MaintenanceBinding(layoutInflater.inflate(R.layout.activity_maintenance, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
