package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in: the readers ConstraintLayoutStates uses (package-private in the served
 * constraintlayout 2.0.1), opened to constraints.ConstraintData: each part of a ConstraintSet
 * constraint reads its own attributes.
 */
public final class ConstraintParts {
    private ConstraintParts() {
    }

    public static void fill(ConstraintSet.Layout part, Context context, AttributeSet attrs) {
        part.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.PropertySet part, Context context, AttributeSet attrs) {
        part.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Transform part, Context context, AttributeSet attrs) {
        part.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Motion part, Context context, AttributeSet attrs) {
        part.fillFromAttributeList(context, attrs);
    }
}
