package S3

import android.view.View
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * The downloaded-update snackbar's action: installs the update (kind 1).
 */
class UpdateActionListener(val kind: Int, private val manager: AppUpdateManager) : View.OnClickListener {
    override fun onClick(view: View?) {
        manager.completeUpdate()
    }
}
