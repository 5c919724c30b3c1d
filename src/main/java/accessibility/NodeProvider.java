package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.holder.KeyHolder;

/**
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19,
 * the framework provider that hands on to the compat provider (KeyHolder kind 13):
 * createAccessibilityNodeInfo and findFocus call its methods of the same names.
 */
public class NodeProvider extends AccessibilityNodeProvider {
    /**
     * The compat provider every call is handed on to, set once in the constructor.
     */
    final KeyHolder compat;

    public NodeProvider(KeyHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null node is returned as null instead of unwrapped, since calling unwrap on null would
        // throw.
        NodeInfo info = compat.createAccessibilityNodeInfo(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // Same null rule as createAccessibilityNodeInfo.
        NodeInfo info = compat.findFocus(focus);
        return info == null ? null : info.unwrap();
    }
}
