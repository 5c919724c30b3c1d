/*
 * Routes accessibility node queries and actions for a chip's virtual views to a shared host
 * object, which holds the focused ids, the host view and the accessibility manager. findFocus and
 * createNodeInfo only read that host state. performActionForVirtualView branches on id and action:
 * host-id actions go to the real view, keyboard focus goes to host methods, accessibility focus is
 * tracked here, and clicks reach the chip. Tracking focus means updating the host's id,
 * invalidating the view and sending events. Integer.MIN_VALUE marks "no focused virtual view" in
 * both focus ids.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import chip.ChipDelegate;

import com.google.android.material.chip.Chip;

import provider.NodeProvider;

public final class ChipExploreHelper extends NodeProvider {
    /**
     * Shared mutable state; the helper keeps no focus state of its own, so every change here is
     * visible to the host and anything else reading it.
     */
    public final ChipAccessibilityHost host;

    public ChipExploreHelper(ChipAccessibilityHost chipAccessibilityHost) {
        super(13);
        this.host = chipAccessibilityHost;
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        ChipAccessibilityHost chipAccessibilityHost = this.host;
        int focusedId;
        // Accessibility focus, or else keyboard focus
        if (focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            focusedId = chipAccessibilityHost.accessibilityFocusedId;
        } else {
            focusedId = chipAccessibilityHost.keyboardFocusedId;
        }
        // With nothing focused, null is returned instead of building a node for an id that names
        // no virtual view.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    @Override
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        // The host's node is unwrapped, copied with AccessibilityNodeInfo.obtain and rewrapped, so
        // the caller gets its own instance rather than the host's.
        return AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).unwrap()));
    }

    @Override
    public boolean performActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        ChipAccessibilityHost chipAccessibilityHost = this.host;
        View view = chipAccessibilityHost.hostView;
        // HOST_ID means the host view itself; those actions go straight to the real view at the
        // end.
        if (virtualViewId != ExploreByTouchHelper.HOST_ID) {
            // Requesting and clearing keyboard focus are both left to the host.
            if (action != AccessibilityNodeInfo.ACTION_FOCUS) {
                if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
                    boolean handled = true;
                    if (action != AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                            // The cast runs for every action reaching this point, so a host that
                            // is not a ChipDelegate throws ClassCastException even for actions
                            // other than click.
                            ChipDelegate chipDelegate = (ChipDelegate) chipAccessibilityHost;
                            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                                Chip chip = chipDelegate.chip;
                                // Virtual id 0 is the chip body; its click is the chip's own
                                // performClick.
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                // Virtual id 1 plays the click sound, runs the listener if one is
                                // set and, when its touch helper is on, fires event type 1 for id 1; it
                                // reports success only if a listener ran.
                                if (virtualViewId == 1) {
                                    boolean hasListener = chip.performCloseIconClick();
                                    return hasListener;
                                }
                            }
                            // Any other action, or a click on an id other than 0 or 1, is reported
                            // as unhandled.
                            return false;
                        }
                        // Clearing acts only on the id that holds focus: with id 1 focused,
                        // clearing id 0 returns false and changes nothing.
                        if (chipAccessibilityHost.accessibilityFocusedId == virtualViewId) {
                            chipAccessibilityHost.accessibilityFocusedId = Integer.MIN_VALUE;
                            view.invalidate();
                            chipAccessibilityHost.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                        } else {
                            handled = false;
                        }
                    } else {
                        AccessibilityManager accessibilityManager = chipAccessibilityHost.accessibilityManager;
                        // Accessibility focus is granted only while accessibility and touch
                        // exploration are both on; otherwise the request returns false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int previousFocusedId = chipAccessibilityHost.accessibilityFocusedId;
                            if (previousFocusedId != virtualViewId) {
                                // The old focus is cleared with its own event first, so at most
                                // one virtual view holds accessibility focus: with 0 focused,
                                // requesting 1 sends cleared for 0, then focused for 1.
                                if (previousFocusedId != Integer.MIN_VALUE) {
                                    chipAccessibilityHost.accessibilityFocusedId = Integer.MIN_VALUE;
                                    chipAccessibilityHost.hostView.invalidate();
                                    chipAccessibilityHost.sendEventForVirtualView(previousFocusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                                }
                                chipAccessibilityHost.accessibilityFocusedId = virtualViewId;
                                view.invalidate();
                                // The focused event is sent after the id is stored so listeners see
                                // the new state.
                                chipAccessibilityHost.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            } else {
                                // Requesting focus that is already held returns false and sends no
                                // events.
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                    return handled;
                }
                // Clearing keyboard focus is decided by the host, whose result is returned as-is.
                return chipAccessibilityHost.clearKeyboardFocus(virtualViewId);
            }
            return chipAccessibilityHost.requestKeyboardFocus(virtualViewId);
        }
        return view.performAccessibilityAction(action, bundle);
    }
}
