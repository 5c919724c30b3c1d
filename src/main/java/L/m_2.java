package L;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Missing from the first commit: androidx.core's AccessibilityNodeInfoCompat under its shortened
 * name; a is the node it wraps (unwrap()).
 */
public class m_2 extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public m_2(AccessibilityNodeInfo info) {
        super(info);
        this.a = info;
    }
}
