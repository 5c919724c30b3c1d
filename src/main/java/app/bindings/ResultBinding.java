package app.bindings;

import android.view.View;

/**
 * The row binding ResultCallbackHolder keeps (only its root view is read; no adapter builds that
 * holder).
 */
public final class ResultBinding implements binding.RootBinding {
    public final View root;

    /**
     * Only keeps the given view. No lookup or null check happens here.
     */
    public ResultBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
