package com.torvobex.android.base

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState

internal class BaseActivityRunSoftUpdateListener1(
	private val `$updateManager`: AppUpdateManager,
	private val `this$0`: BaseActivity
) : Function1<InstallState, Unit> {
	/**
	 * Only install state 11 shows the snackbar; other states are ignored.
	 */
	override fun invoke(state: InstallState) {
		if (state.installStatus() == 11) {
			BaseActivity.showSoftUpdateSnackbar(`$updateManager`, `this$0`)
		}
	}
}
