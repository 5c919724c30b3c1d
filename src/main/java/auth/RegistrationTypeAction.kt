package auth

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.torvobex.android.login.LoginActivity
import com.torvobex.android.login.UserType

/**
 * A button of the "who registers" dialog: kind 0 registers a student, 1 a parent, for the year
 * item checked in the dialog (null when the dialog offers no years).
 */
class RegistrationTypeAction(
    private val activity: LoginActivity,
    private val years: List<String>?,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // With no row checked this is -1, and getOrNull then yields null instead of throwing.
        val checked = (dialog as AlertDialog).listView?.checkedItemPosition ?: -1
        // Any kind other than 0 registers a parent.
        activity.openRegistration(if (kind == 0) UserType.STUDENT else UserType.PARENT, years?.getOrNull(checked))
    }
}
