package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat as KeyHolder's kind 13
 * (AccessibilityNodeProviderCompat) returns it.
 */
public class NodeInfo extends AccessibilityNodeInfoCompat {
    /**
     * Wraps the framework node; NodeProvider unwraps it again before handing it back to the
     * framework.
     */
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
    }
}
