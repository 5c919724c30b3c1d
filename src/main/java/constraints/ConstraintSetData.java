package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * Stand-in for constraintlayout's ConstraintSet as SlotPair's parseConstraintSet
 * builds it: the constraints by view id. fromAttributes starts a constraint from a tag's attributes:
 * its android:id and its layout (an override only changes what it names).
 */
public final class ConstraintSetData {
    public final HashMap<Integer, ConstraintData> constraints = new HashMap<>();

    public static ConstraintData fromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintData constraint = new ConstraintData();
        constraint.override = override;
        // This needs a resource reference; a tag with no android:id gives -1.
        constraint.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        // Only the layout part is filled here. The property, transform and motion parts keep their
        // defaults.
        constraint.layout.fill(context, attrs);
        return constraint;
    }
}
