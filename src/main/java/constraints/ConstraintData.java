package constraints;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintParts;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;

/**
 * Stand-in for constraintlayout's ConstraintSet.Constraint as SlotPair's
 * parseConstraintSet fills it: the view id, its layout, property, transform and motion parts (the
 * served ones, each filled from its own attributes) and its custom attributes.
 */
public final class ConstraintData {
    /** The served Layout part, with the guideline and helper-type values under the names SlotPair sets. */
    public static final class LayoutPart extends ConstraintSet.Layout {
        public boolean isGuideline;
        public int helperType;

        /**
         * isGuideline and helperType are copied once, after fill. Later changes to mIsGuideline or
         * mHelperType are not reflected in them.
         */
        public void fill(Context context, AttributeSet attrs) {
            ConstraintParts.fill(this, context, attrs);
            isGuideline = mIsGuideline;
            helperType = mHelperType;
        }
    }

    public static final class PropertyPart extends ConstraintSet.PropertySet {
        /**
         * Each part is filled from the same attribute set but reads only its own attributes.
         */
        public void fill(Context context, AttributeSet attrs) {
            ConstraintParts.fill(this, context, attrs);
        }
    }

    public static final class TransformPart extends ConstraintSet.Transform {
        public void fill(Context context, AttributeSet attrs) {
            ConstraintParts.fill(this, context, attrs);
        }
    }

    public static final class MotionPart extends ConstraintSet.Motion {
        public void fill(Context context, AttributeSet attrs) {
            ConstraintParts.fill(this, context, attrs);
        }
    }

    /**
     * -1 when the tag has no android:id resource reference.
     */
    public int viewId;
    /**
     * When true, the constraint changes only the values its tag names.
     */
    public boolean override;
    /**
     * The parts are created empty, and each stays at its defaults until its own fill runs.
     */
    public final LayoutPart layout = new LayoutPart();
    public final PropertyPart propertySet = new PropertyPart();
    public final TransformPart transform = new TransformPart();
    public final MotionPart motion = new MotionPart();
    public final HashMap<String, ConstraintAttribute> customAttributes = new HashMap<>();
}
