package provider;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat as ChipExploreHelper
 * extends it (kind 13 of the merged role): createNodeInfo and performActionForVirtualView are its
 * createAccessibilityNodeInfo and performAction.
 */
public abstract class NodeProvider extends AccessibilityNodeProviderCompat {
    /**
     * kind is not stored, and nothing in this class depends on it.
     */
    public NodeProvider(int kind) {
    }

    public abstract AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId);

    public abstract boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    /**
     * Both overrides forward their arguments unchanged, so subclasses implement only the two
     * abstract methods.
     */
    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return createNodeInfo(virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return performActionForVirtualView(virtualViewId, action, arguments);
    }
}
