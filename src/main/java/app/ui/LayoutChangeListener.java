/*
 * A single layout-change listener whose behaviour is picked by kind. Kind 1 keeps a SearchView's
 * suggestion dropdown aligned with its edit frame and sized to it. Kinds other than 0 and 1 move a
 * navigation item's badge over its icon. The work is redone on every layout pass of the view the
 * listener is attached to, so positions follow the current layout.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;

import app.badge.BadgeOverlay;
import app.navigationbar.NavigationItemView;
import app.widget.LayoutDirections;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            case 1:
                androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) this.target;
                View dropDownAnchor = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
                // Edit frame widths of 0 or 1 skip the update entirely.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.findViewById(androidx.appcompat.R.id.search_plate).getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isRtl = LayoutDirections.isRtl(searchView);
                    int dimensionPixelSize = 0;
                    // When the view is iconified by default, the sum of two dimension resources is
                    // added, which both widens the dropdown and shifts it.
                    if (searchView.isIconfiedByDefault()) {
                        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131165225);
                        dimensionPixelSize = resources.getDimensionPixelSize(2131165226) + dimensionPixelSize2;
                    }
                    AutoCompleteTextView autoCompleteTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    // Worked example, left to right and not iconified: frame width 400, background
                    // padding 8 left and 8 right, and plate padding 16 give an offset of 16 - 8 =
                    // 8 and a width of 400 + 8 + 8 - 16 = 400. When LayoutDirections.isRtl reports
                    // true, the offset is just -8.
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
                    autoCompleteTextView.setDropDownWidth((dropDownAnchor.getWidth() + rect.left) + rect.right + dimensionPixelSize - paddingLeft);
                    break;
                }
                break;
            default:
                NavigationItemView itemView = (NavigationItemView) this.target;
                // The badge is repositioned only over a visible icon.
                if (itemView.iconView.getVisibility() == View.VISIBLE) {
                    BadgeOverlay badge = itemView.badge;
                    // With no badge set, nothing is moved.
                    if (badge != null) {
                        Rect bounds = new Rect();
                        View iconView = itemView.iconView;
                        // getDrawingRect gives the icon's visible area in its own coordinates.
                        // That area becomes the badge bounds before the badge is anchored to the
                        // icon.
                        iconView.getDrawingRect(bounds);
                        badge.setBounds(bounds);
                        badge.updateAnchor(iconView, null);
                        break;
                    }
                }
                break;
        }
    }
}
