package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.holder.KeyHolder;

/**
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26,
 * which adds the extra-data hook of API 26; the compat provider (KeyHolder kind 13) adds no extra data.
 */
public class NodeProviderApi26 extends NodeProvider {
    public NodeProviderApi26(KeyHolder compat) {
        super(compat);
    }

    /**
     * Empty because the compat provider adds no extra data; the node info keeps what the framework
     * already put in it.
     */
    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info,
            String extraDataKey, Bundle arguments) {
    }
}
