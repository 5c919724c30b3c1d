/*
 * Handles a dialog button by opening the app store from the held activity and then dismissing the
 * dialog. Every type value runs the same steps.
 */
package app.ui.events;

import android.content.DialogInterface;

import com.torvobex.android.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public DialogClickHandler(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity baseActivity;

        switch (this.type) {
            case 0:
                baseActivity = this.activity;
                // A null activity or dialog fails here, before the store is opened.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                // The store is opened before the dialog is dismissed, so an exception from
                // openAppStore leaves the dialog on screen.
                baseActivity.openAppStore();
                dialogInterface.dismiss();
                break;
            case 1:
                baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                baseActivity.openAppStore();
                dialogInterface.dismiss();
                break;
            default:
                baseActivity = this.activity;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                baseActivity.openAppStore();
                dialogInterface.dismiss();
                break;
        }

    }

}
