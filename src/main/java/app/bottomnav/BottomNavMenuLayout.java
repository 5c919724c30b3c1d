/*
 * Measures and lays out navigation bar item views in a single horizontal row. onMeasure first
 * fills itemWidths with one width per child. When labels shift and horizontal translation is
 * enabled, the selected item gets its own width; otherwise all visible items get an even split. It
 * then measures each visible child exactly to its width and sets the bar's width to their sum.
 * onLayout places visible children side by side using those measured widths, mirrored under
 * right-to-left direction, and gone children take no space.
 */
package app.bottomnav;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;

public final class BottomNavMenuLayout extends NavigationBarMenuView {

    public final int maxItemWidth;
    public final int itemMargin;
    public final int minItemWidth;
    public final int activeItemMaxWidth;

    /**
     * Indexed by child position, so the bar relies on having at most five children.
     */
    public final int[] itemWidths;
    /**
     * Read only by onMeasure, and only has an effect when labels shift; the setter does not
     * request a new layout.
     */
    public boolean itemHorizontalTranslationEnabled;

    public BottomNavMenuLayout(Context context) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        Resources res = getResources();
        // Dimensions read once at construction that bound item widths in onMeasure; minItemWidth
        // is used as an upper cap there.
        maxItemWidth = res.getDimensionPixelSize(2131165292);
        itemMargin = res.getDimensionPixelSize(2131165293);
        minItemWidth = res.getDimensionPixelSize(2131165286);
        activeItemMaxWidth = res.getDimensionPixelSize(2131165287);

        itemWidths = new int[5];
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int used = 0;
        // A running offset places each visible child right where the previous one ended, and each
        // child fills the full height.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // Under right-to-left the offset counts from the right edge, e.g. width 300 and a
            // first child 100 wide lays it out at 200 to 300.
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                int rtlRight = width - used;
                child.layout(rtlRight - child.getMeasuredWidth(), 0, rtlRight, height);
            } else {
                child.layout(used, 0, child.getMeasuredWidth() + used, height);
            }

            used += child.getMeasuredWidth();
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxAvailableWidth = width;
        // Divisions below use this count from the menu's visible items, not the number of visible
        // children.
        int visibleCount = menu.getVisibleItems().size();
        int childCount = getChildCount();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec =
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        int mode = getLabelVisibilityMode();
        // Auto mode shifts only when there are more than three items; otherwise selected-label mode
        // shifts.
        boolean shifting = mode == NavigationBarView.LABEL_VISIBILITY_AUTO
                ? visibleCount > 3 : mode == NavigationBarView.LABEL_VISIBILITY_SELECTED;

        // Example with available 400, four visible items including the selected one, margin 56 and
        // both active widths 168: activeMaxAvailable is min(400-168, 168) = 168, inactive share is
        // 232/3 = 77, and one leftover pixel remains.
        if (shifting && itemHorizontalTranslationEnabled) {
            // The selected position indexes children directly, so that child must exist.
            View activeChild = getChildAt(getSelectedItemPosition());
            int activeItemWidth = activeItemMaxWidth;

            if (activeChild.getVisibility() != GONE) {
                activeChild.measure(
                        MeasureSpec.makeMeasureSpec(minItemWidth, MeasureSpec.AT_MOST),
                        heightSpec);

                // Grows to the child's needed width, but activeMaxAvailable below still caps it at
                // minItemWidth.
                activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
            }

            // If the selected child is gone, every visible item counts as inactive.
            int inactiveCount = activeChild.getVisibility() != GONE ? visibleCount - 1 : visibleCount;
            int activeMaxAvailable = Math.min(maxAvailableWidth - itemMargin * inactiveCount, Math.min(activeItemWidth, minItemWidth));

            int inactiveMaxAvailable = (maxAvailableWidth - activeMaxAvailable);

            // The zero guard keeps the division valid when only the selected item is visible.
            int inactiveItemWidth = Math.min(inactiveMaxAvailable / (inactiveCount == 0 ? 1 : inactiveCount), maxItemWidth);

            // Pixels lost to integer division are handed out one each to the earliest visible
            // children in order, including the selected one.
            int extra = inactiveMaxAvailable - (inactiveCount * inactiveItemWidth);
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() == GONE) {
                    itemWidths[i] = 0;
                    continue;
                }

                int itemWidth = i == getSelectedItemPosition() ? activeMaxAvailable : inactiveItemWidth;
                itemWidths[i] = itemWidth;

                if (extra > 0) {
                    itemWidths[i]++;
                    extra--;
                }
            }
        } else {
            // The local maxItemWidth shadows the field here. Example: 400 wide, 3 visible, cap 168
            // gives 133 each with 1 extra, so the first visible child gets 134.
            int maxItemWidth = Math.min(maxAvailableWidth / (visibleCount == 0 ? 1 : visibleCount), minItemWidth);
            int extra = maxAvailableWidth - (visibleCount * maxItemWidth);

            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() == GONE) {
                    itemWidths[i] = 0;
                    continue;
                }

                itemWidths[i] = maxItemWidth;

                if (extra > 0) {
                    itemWidths[i] = itemWidths[i] + 1;
                    extra--;
                }
            }
        }

        // The second pass measures each visible child exactly at its computed width and copies
        // that width into its layout params.
        int used = 0;
        for (int i=0; i<childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            child.measure(MeasureSpec.makeMeasureSpec(itemWidths[i], MeasureSpec.EXACTLY),
                    heightSpec);
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            childParams.width = child.getMeasuredWidth();
            used += child.getMeasuredWidth();
        }

        // The width is the sum of the children's widths, not the incoming width, while the height
        // follows the incoming height spec.
        setMeasuredDimension(
                View.resolveSizeAndState(
                        used, MeasureSpec.makeMeasureSpec(used, MeasureSpec.EXACTLY), 0),
                View.resolveSizeAndState(height, heightMeasureSpec, 0));
    }



    // Each menu item is shown in this bar's item view.
    @Override
    public final com.google.android.material.navigation.NavigationBarItemView createNavigationBarItemView(Context context) {
        return new BottomNavItemLayout(context);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        this.itemHorizontalTranslationEnabled = enabled;
    }
}
