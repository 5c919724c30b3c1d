package app.ui.events;

import android.content.DialogInterface;

import com.torvobex.android.base.BaseActivity;

import Y4.f_2;

/**
 * Dialog button listener tied to an activity. Every type opens the app store and then dismisses
 * the dialog.
 */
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

        // The which argument is ignored, so every button of the dialog takes the same path.
        switch (this.type) {
            case 0:
                baseActivity = this.activity;
                f_2.e("this$0", baseActivity);
                f_2.e("dialogInterface", dialogInterface);
                baseActivity.openAppStore();
                dialogInterface.dismiss();
                break;
            case 1:
                baseActivity = this.activity;
                f_2.e("this$0", baseActivity);
                f_2.e("dialogInterface", dialogInterface);
                int none = BaseActivity.NONE;
                baseActivity.openAppStore();
                dialogInterface.dismiss();
                break;
            default:
                baseActivity = this.activity;
                f_2.e("this$0", baseActivity);
                f_2.e("dialogInterface", dialogInterface);
                int noneDefault = BaseActivity.NONE;
                baseActivity.openAppStore();
                dialogInterface.dismiss();
                break;
        }

    }

}
