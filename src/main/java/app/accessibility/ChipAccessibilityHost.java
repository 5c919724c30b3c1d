package app.accessibility;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stand-in for customview's ExploreByTouchHelper as ChipExploreHelper reads it:
 * the host view, the accessibility manager, the virtual ids holding accessibility and keyboard
 * focus (Integer.MIN_VALUE for none), and the node, event and keyboard-focus members it calls.
 */
public abstract class ChipAccessibilityHost {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    /**
     * Integer.MIN_VALUE means no virtual view holds this focus.
     */
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    public ChipAccessibilityHost(View hostView) {
        this.hostView = hostView;
        // Fetched once from the host's context; getSystemService can return null when the service
        // is unavailable.
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public abstract AccessibilityNodeInfoCompat obtainNodeInfo(int virtualViewId);

    /**
     * Returns whether the event was sent.
     */
    public abstract boolean sendEventForVirtualView(int virtualViewId, int eventType);

    public abstract boolean requestKeyboardFocus(int virtualViewId);

    public abstract boolean clearKeyboardFocus(int virtualViewId);
}
