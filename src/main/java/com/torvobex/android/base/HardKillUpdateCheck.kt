/*
 * Acts on the Play update info fetched for a hard kill. If an update is available and in-app
 * updates are enabled, it starts an immediate update flow when that type is allowed. Otherwise it
 * shows a dialog that cannot be cancelled, with one positive button handled by DialogClickHandler
 * with 1. The activity serves both as the host of the update flow and as the dialog's context.
 */
package com.torvobex.android.base

import config.AppSettings
import app.ui.events.DialogClickHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

internal class HardKillUpdateCheck(
	private val appUpdateManager: AppUpdateManager,
	private val activity: BaseActivity
) : Function1<AppUpdateInfo, Unit> {
	override fun invoke(appUpdateInfo: AppUpdateInfo) {
		// Both conditions must hold for the update path. If in-app updates are off, or no update
		// is reported, the hard-kill dialog is shown instead.
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && AppSettings.settings.getBoolean("UseInAppUpdates")) {
			// IMMEDIATE asks for the blocking full-screen update flow, not a background download.
			val mostRecentOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
			// If the immediate type is not allowed for this info, neither the flow nor the dialog
			// appears on this call.
			if (activity != null && appUpdateInfo.isUpdateTypeAllowed(mostRecentOptions)) {
				// The update library launches an info's flow once only, so later calls skip a
				// second launch while this one is pending.
				appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity, mostRecentOptions, 321)
			}
		} else {
			val dialogBuilder = MaterialAlertDialogBuilder(activity)
			dialogBuilder.setTitle(AppSettings.settings.getString("HardKillTitle", null))
			dialogBuilder.setMessage(AppSettings.settings.getString("HardKillMessage", null))
			val updateText = AppSettings.settings.getString("HardKillUpdate", null)
			val clickListener = DialogClickHandler(activity, 1)
			dialogBuilder.setPositiveButton(updateText, clickListener)
			// With setCancelable(false), back presses and taps outside the dialog do not dismiss
			// it, so its positive button is the only way to close it.
			dialogBuilder.setCancelable(false)
			dialogBuilder.create().show()
		}
	}
}
