/*
 * Acts on the Play update info fetched for a soft kill. An update that has already downloaded gets
 * the restart snackbar. An available update registers the given install-state callback and then
 * starts a flexible download. Any other case, including in-app updates being turned off, shows a
 * dismissable dialog offering the update. The callback is registered before startUpdateFlow so
 * that it receives the download's progress from the start.
 */
package com.torvobex.android.base

import app.ui.events.DialogClickHandler
import app.ui.events.DismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import config.AppSettings

internal class SoftUpdateCheck(
	private val activity: BaseActivity,
	private val updateManager: AppUpdateManager,
	private val listener: Function1<InstallState, Unit>
) : Function1<AppUpdateInfo, Unit> {
	/**
	 * Branch order matters: an already downloaded update shows the snackbar before any
	 * new update is started.
	 */
	override fun invoke(appUpdateInfo: AppUpdateInfo) {
		when {
			// The in-app updates setting is checked in both update branches. When it is off,
			// control falls through to the dialog even if an update has already downloaded.
			appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED
					&& AppSettings.settings
				.getBoolean("UseInAppUpdates") -> {
				BaseActivity.showSoftUpdateSnackbar(updateManager, activity)
			}

			appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
					&& AppSettings.settings
						.getBoolean("UseInAppUpdates") -> {
				// Wraps the Kotlin callback in the Play library's listener type; each call
				// registers a new wrapper.
				val installListener = InstallStateUpdatedListener(listener)
				// Registration happens while holding the shared manager's lock.
				synchronized(updateManager) {
					updateManager.registerListener(installListener)
				}
				// FLEXIBLE downloads in the background while the app stays usable, and progress
				// reaches the listener registered above.
				updateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
			}

			else -> {
				val dialogBuilder = MaterialAlertDialogBuilder(activity)
				dialogBuilder.setTitle(AppSettings.settings.getString("SoftKillTitle", null))
				dialogBuilder.setMessage(AppSettings.settings.getString("SoftKillMessage", null))
				val updateText = AppSettings.settings.getString("SoftKillUpdate", null)
				// DialogClickHandler receives 2 here, where the hard-kill dialog passes 1.
				val clickListener = DialogClickHandler(activity, 2)
				dialogBuilder.setPositiveButton(updateText, clickListener)
				val notNowText = AppSettings.settings.getString("SoftKillNotNow", null)
				// The "not now" button only dismisses, and this dialog stays cancelable, unlike
				// the hard-kill one.
				val cancelListener = DismissClickListener()
				dialogBuilder.setNegativeButton(notNowText, cancelListener)
				dialogBuilder.create().show()
			}
		}
	}
}
