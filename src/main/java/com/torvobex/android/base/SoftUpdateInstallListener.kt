/*
 * Reacts to install-state updates for an in-app update: when the reported status is DOWNLOADED, it
 * asks BaseActivity to show its soft-update snackbar for the given update manager and activity.
 */
package com.torvobex.android.base

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus

internal class SoftUpdateInstallListener(
	private val updateManager: AppUpdateManager,
	private val activity: BaseActivity
) : Function1<InstallState, Unit> {
	/**
	 * Only a downloaded update shows the snackbar; other states are ignored.
	 */
	override fun invoke(state: InstallState) {
		if (state.installStatus() == InstallStatus.DOWNLOADED) {
			BaseActivity.showSoftUpdateSnackbar(updateManager, activity)
		}
	}
}
