package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import L.m_2;

/**
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat as KeyHolder's kind 13
 * (AccessibilityNodeProviderCompat) returns it; it is the repo's L.m_2 under this name.
 */
public class NodeInfo extends m_2 {
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
    }
}
