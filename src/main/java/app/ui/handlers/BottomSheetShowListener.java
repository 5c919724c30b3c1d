/*
 * Expands a bottom sheet dialog to full height when it appears. The constructor stores the dialog,
 * and onShow looks up that dialog's sheet container and sets its behavior state. The
 * DialogInterface argument is ignored, so the stored dialog is acted on whichever dialog fires the
 * event.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvobex.android.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog shownDialog = this.dialog;
        AppCompatDialog baseDialog;
        // Only a BottomSheetDialog has the bottom sheet container looked up below.
        if (shownDialog instanceof BottomSheetDialog) {
            baseDialog = (BottomSheetDialog) shownDialog;
        } else {
            baseDialog = null;
        }
        if (baseDialog != null) {
            // A null result, when the layout has no view with the container id, leaves the sheet
            // in its default state.
            FrameLayout frameLayout = (FrameLayout) baseDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                // The sheet opens at full height rather than collapsed.
                BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
