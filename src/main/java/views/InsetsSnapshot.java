package views;

import androidx.core.view.WindowInsetsCompat;

import viewcompat.WindowInsetsWrapper;

/**
 * Stand-in for androidx.core's WindowInsetsCompat as the merged CoordinatorLayout insets listener
 * (app.json.MultiCallback) reads it: impl is its inner Impl, which the served class keeps private.
 * It is viewcompat.WindowInsetsWrapper, the served class under another name.
 */
public class InsetsSnapshot extends WindowInsetsWrapper {
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        super(insets);
        // impl is built over this object, not over the argument, so it answers for the snapshot's
        // own insets.
        this.impl = new InsetsImpl(this);
    }
}
