package com.torvobex.android;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torvobex.android.payments.model.Courses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.lang.reflect.Proxy;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.appbar.MaterialToolbar;
import appcompat.D_2;
import androidx.appcompat.view.WindowCallbackWrapper;
import app.accessibility.ChipAccessibilityHost;
import app.accessibility.ChipExploreHelper;
import app.courses.selection.SwitchComparator;
import app.update.ipc.MultiModeReceiver;
import app.update.ipc.NotificationChannelHelpers;
import annotations.AnnotationDescriptor;
import annotations.Annotations;
import annotations.EmptyAnnotations;
import annotations.FilteredAnnotations;
import names.FqName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small library internals no job reaches, where a rule of their own can break: SwitchComparator's orders, ChipExploreHelper's accessibility focus, the toolbar action bar's titles and display options, a filtered annotation set's emptiness, the update receiver's registration. */
@RunWith(RobolectricTestRunner.class)
public class SmallInternalsTest {
    /** A host that records the events it is asked to send, as "id:type". */
    private static final class RecordingHost extends ChipAccessibilityHost {
        /**
         * Kept in send order, so the assert checks the order of events as well as which ones were
         * sent.
         */
        final List<String> events = new ArrayList<>();

        RecordingHost(View view) {
            super(view);
        }

        @Override
        public AccessibilityNodeInfoCompat obtainNodeInfo(int virtualViewId) {
            // A blank node is enough; only the sent events and the focused id are checked.
            return AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        }

        @Override
        public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
            events.add(virtualViewId + ":" + eventType);
            return true;
        }

        @Override
        public boolean requestKeyboardFocus(int virtualViewId) {
            // Keyboard focus is always refused, so only accessibility focus is in play.
            return false;
        }

        @Override
        public boolean clearKeyboardFocus(int virtualViewId) {
            return false;
        }
    }

    /** Kind 0 orders strings by their place in the groupings, an unlisted one first; kind 2 puts unchecked buttons before checked ones, then keeps the group's order. */
    @Test
    public void switchComparatorOrdersByGroupingsAndByCheckedThenPosition() {
        // Groupings are Maths then Art; Drama is in neither, so it sorts first.
        Courses courses = new Courses(Collections.emptyList(), Arrays.asList("Maths", "Art"));
        List<String> names = new ArrayList<>(Arrays.asList("Art", "Maths", "Drama"));
        names.sort(new SwitchComparator(0, courses));
        // Art follows Maths by its place in the groupings, not alphabetically.
        assertEquals(Arrays.asList("Drama", "Maths", "Art"), names);

        // Material widgets need a MaterialComponents theme; the plain application context makes
        // their constructors throw.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        List<MaterialButton> buttons = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MaterialButton button = new MaterialButton(context);
            group.addView(button);
            buttons.add(button);
        }
        // The checked button sorts last; buttons 1 and 2 are unchecked and keep their order in the
        // group.
        buttons.get(0).setChecked(true);
        List<MaterialButton> sorted = new ArrayList<>(buttons);
        sorted.sort(new SwitchComparator(2, group));
        assertEquals(Arrays.asList(buttons.get(1), buttons.get(2), buttons.get(0)), sorted);
    }

    /** Accessibility focus moves only while touch exploration is on; the old holder is cleared and told first; focusing the holder again, or clearing another id, does nothing. */
    @Test
    public void chipExploreHelperKeepsOneAccessibilityFocus() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingHost host = new RecordingHost(new View(context));
        ChipExploreHelper helper = new ChipExploreHelper(host);
        // 64 is ACTION_ACCESSIBILITY_FOCUS and 128 ACTION_CLEAR_ACCESSIBILITY_FOCUS; with touch
        // exploration off, focus is refused.
        assertFalse(helper.performActionForVirtualView(0, 64, null));

        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabled(true);
        // Both the manager and touch exploration must be on before focus can move.
        shadowOf(manager).setTouchExplorationEnabled(true);
        assertTrue(helper.performActionForVirtualView(0, 64, null));
        assertTrue(helper.performActionForVirtualView(1, 64, null));
        // Focusing the view that already holds focus returns false and sends no event.
        assertFalse(helper.performActionForVirtualView(1, 64, null));
        // Clearing an id that does not hold focus is refused.
        assertFalse(helper.performActionForVirtualView(0, 128, null));
        assertEquals(1, host.accessibilityFocusedId);
        assertTrue(helper.performActionForVirtualView(1, 128, null));
        // Integer.MIN_VALUE marks that no virtual view holds focus.
        assertEquals(Integer.MIN_VALUE, host.accessibilityFocusedId);
        // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED and 65536
        // TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED: view 0 is cleared before view 1 gains focus.
        assertEquals(Arrays.asList("0:32768", "0:65536", "1:32768", "1:65536"), host.events);
    }

    /** The window title applies until a title is set explicitly; home-as-up changes only bit 4; a hidden title is kept but not shown. */
    @Test
    public void toolbarActionBarKeepsAnExplicitTitleAndItsDisplayBits() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        MaterialToolbar toolbar = new MaterialToolbar(context);
        D_2 bar = new D_2(toolbar, "Start", new WindowCallbackWrapper(Robolectric.buildActivity(android.app.Activity.class).get()));
        // The title given at construction shows at once.
        assertEquals("Start", toolbar.getTitle().toString());
        bar.setWindowTitle("Window");
        assertEquals("Window", toolbar.getTitle().toString());
        bar.setTitle("Mine");
        bar.setWindowTitle("Other");
        // After an explicit setTitle, later window titles no longer reach the toolbar.
        assertEquals("Mine", toolbar.getTitle().toString());

        int options = bar.getDisplayOptions();
        bar.setDisplayHomeAsUpEnabled(true);
        // 4 is ActionBar.DISPLAY_HOME_AS_UP; every other bit must stay as it was.
        assertEquals(options | 4, bar.getDisplayOptions());
        bar.setDisplayHomeAsUpEnabled(false);
        assertEquals(options & ~4, bar.getDisplayOptions());

        bar.hideTitle();
        bar.setTitle("Later");
        // While the title is hidden, a new title is stored but the toolbar shows none.
        assertNull(toolbar.getTitle());
    }

    /** A filtered set is empty exactly when no entry's name passes the filter, and an empty delegate gives an empty set. */
    @Test
    public void filteredAnnotationsAreEmptyWhenNoNamePasses() {
        // Every method of the proxy descriptor answers with the same name, whatever is called.
        AnnotationDescriptor deprecated = (AnnotationDescriptor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnnotationDescriptor.class}, (proxy, method, args) -> new FqName("kotlin.Deprecated"));
        // Each call hands out a fresh one-item iterator, so the set can be walked more than once.
        Annotations one = (Annotations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Annotations.class}, (proxy, method, args) -> Collections.singletonList(deprecated).iterator());
        assertFalse(new FilteredAnnotations(one, name -> ((FqName) name).name.startsWith("kotlin.")).isEmpty());
        assertTrue(new FilteredAnnotations(one, name -> false).isEmpty());
        assertTrue(new FilteredAnnotations(new EmptyAnnotations(), name -> true).isEmpty());
    }

    /** The update helper registers its receiver for this app alone. */
    @Test
    public void updateReceiverIsNotExported() {
        Context context = RuntimeEnvironment.getApplication();
        MultiModeReceiver receiver = new MultiModeReceiver();
        NotificationChannelHelpers.registerReceiverCompat(context, receiver, new IntentFilter("update"));
        // Picks the registration made for this receiver object; its flags must be
        // RECEIVER_NOT_EXPORTED.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver == receiver).findFirst().get().flags);
    }
}
