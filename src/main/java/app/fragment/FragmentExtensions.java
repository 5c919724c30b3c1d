package app.fragment;

import androidx.core.util.DebugUtils;

/**
 * Stand-in for androidx.core's DebugUtils.buildShortClassTag under the name
 * LoaderInfo.toString calls.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void appendClassTag(Object object, StringBuilder out) {
        DebugUtils.buildShortClassTag(object, out);
    }
}
