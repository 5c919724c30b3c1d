package profileholders

import android.view.View
import app.profile.directions.LinkedAccountsRow

/** The linked-accounts row's click: kind 0 (a student) invites parents, kind 1 (a parent) connects a student. */
class LinkedAccountsClickListener(
    @JvmField val holder: ProfileItemViewHolder,
    @JvmField val row: LinkedAccountsRow,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 connects a student, not only kind 1.
        if (kind == 0) holder.callback.inviteParents(row.profile) else holder.callback.connectStudent(row.profile)
    }
}
