/*
 * Inflates fragment_push_preferences_bottom_sheet, whose root is itself the RecyclerView, so the
 * field and getRoot both return that one list view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.R;

/**
 * Binding of fragment_push_preferences_bottom_sheet: the list of push preferences.
 */
public final class FragmentPushPreferencesBottomSheetBinding implements binding.RootBinding {
    public final RecyclerView recyclerView;

    public FragmentPushPreferencesBottomSheetBinding(View root) {
        // The cast throws ClassCastException if the layout's root element is anything but a
        // RecyclerView, for example once it is wrapped in another container.
        this.recyclerView = (RecyclerView) root;
    }

    public static FragmentPushPreferencesBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentPushPreferencesBottomSheetBinding(
                layoutInflater.inflate(R.layout.fragment_push_preferences_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return this.recyclerView;
    }
}
