package padding;

import com.google.android.material.internal.ViewUtils;

/**
 * Stand-in for Material's ViewUtils.RelativePadding (served) under the name SlotPair
 * writes; it is the served class, starting at zero.
 */
public class ViewPadding extends ViewUtils.RelativePadding {
    public ViewPadding() {
        // All four paddings start at zero: start, top, end, bottom.
        super(0, 0, 0, 0);
    }
}
