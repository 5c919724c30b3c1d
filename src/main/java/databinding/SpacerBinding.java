package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvobex.android.R;

/**
 * Binding of profile_spacer: the root is the spacer itself.
 */
public final class SpacerBinding implements binding.RootBinding {
    public final View spacerView;

    /**
     * The spacer has no children, so the binding holds only its root view.
     */
    public SpacerBinding(View spacerView) {
        this.spacerView = spacerView;
    }

    /**
     * Inflated against the list without attaching; the adapter adds the row itself.
     */
    public static SpacerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        return new SpacerBinding(layoutInflater.inflate(R.layout.profile_spacer, parent, false));
    }

    @Override
    public View getRoot() {
        return this.spacerView;
    }
}
