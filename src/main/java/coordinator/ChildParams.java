package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for CoordinatorLayout.LayoutParams as the insets listener
 * (app.json.MultiCallback) reads it, with the behavior in the open (mBehavior is package-private in the
 * served class); setBehavior keeps it.
 */
public class ChildParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildParams(CoordinatorLayout.LayoutParams source) {
        super(source);
        // These coordinator fields are copied one by one after super(source).
        gravity = source.gravity;
        anchorGravity = source.anchorGravity;
        keyline = source.keyline;
        insetEdge = source.insetEdge;
        dodgeInsetEdges = source.dodgeInsetEdges;
        setAnchorId(source.getAnchorId());
        // This goes through the override below, so the public field is set as well.
        setBehavior(source.getBehavior());
    }

    @Override
    public void setBehavior(CoordinatorLayout.Behavior behavior) {
        super.setBehavior(behavior);
        // Kept next to the superclass's copy, so the public field always matches the last
        // setBehavior.
        this.behavior = behavior;
    }
}
