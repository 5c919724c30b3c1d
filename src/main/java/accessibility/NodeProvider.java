package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.holder.KeyHolder;

/**
 * Missing from the first commit: androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19,
 * the framework provider that hands on to the compat provider (KeyHolder kind 13):
 * createAccessibilityNodeInfo is getCachedPrimitive and findFocus is findFocusedNode.
 */
public class NodeProvider extends AccessibilityNodeProvider {
    final KeyHolder compat;

    public NodeProvider(KeyHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo info = compat.getCachedPrimitive(virtualViewId);
        return info == null ? null : info.a;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo info = compat.findFocusedNode(focus);
        return info == null ? null : info.a;
    }
}
