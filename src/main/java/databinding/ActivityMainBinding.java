/*
 * Inflates activity_main and hands its root, toolbar and bottom navigation to the constructor,
 * which only stores them; getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvobex.android.R;

/**
 * Binding of activity_main: toolbar, the NavHostFragment of the tabs, and the bottom navigation.
 */
public final class ActivityMainBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final BottomNavigationView bottomNavigationView;

    public ActivityMainBinding(LinearLayout rootView, MaterialToolbar toolbar, BottomNavigationView bottomNavigationView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.bottomNavigationView = bottomNavigationView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout attributes are not resolved against any
        // container; the cast throws ClassCastException if the layout's root element stops being a
        // LinearLayout.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Either lookup returns null when its id is missing; because the lookups happen here and
        // not in the constructor, the constructor can also be given views built elsewhere.
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.toolbar),
                root.findViewById(R.id.bottomNavigationView));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
