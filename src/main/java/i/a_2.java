package i;

import androidx.appcompat.view.ActionMode;

/**
 * Missing from the first commit: AppCompat's ActionMode.Callback under its shortened name, its
 * onDestroyActionMode under the name d.G_2 calls (l0).
 */
public interface a_2 extends ActionMode.Callback {
    void l0(ActionMode mode);

    @Override
    default void onDestroyActionMode(ActionMode mode) {
        l0(mode);
    }
}
