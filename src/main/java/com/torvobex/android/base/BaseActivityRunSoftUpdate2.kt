package com.torvobex.android.base

import app.ui.events.DialogClickHandler
import app.ui.events.DismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import config.AnalyticsConstants

internal class BaseActivityRunSoftUpdate2(
	private val `this$0`: BaseActivity,
	private val `$updateManager`: AppUpdateManager,
	private val `$listener`: Function1<InstallState, Unit>
) : Function1<AppUpdateInfo, Unit> {
	/**
	 * Branch order matters: an already downloaded update (status 11) shows the snackbar before any
	 * new update is started.
	 */
	override fun invoke(appUpdateInfo: AppUpdateInfo) {
		val activity = `this$0`
		when {
			appUpdateInfo.installStatus() == 11
					&& AnalyticsConstants.settings
				.getBoolean("UseInAppUpdates") -> {
				BaseActivity.showSoftUpdateSnackbar(`$updateManager`, activity)
			}

			appUpdateInfo.updateAvailability() == 2
					&& AnalyticsConstants.settings
						.getBoolean("UseInAppUpdates") -> {
				val installListener = InstallStateUpdatedListener(`$listener`)
				// Registration is locked on the manager so concurrent callers do not register
				// listeners at the same time.
				synchronized(`$updateManager`) {
					`$updateManager`.registerListener(installListener)
				}
				// The listener is registered before the update starts, so no early install state
				// is missed.
				`$updateManager`.startUpdateFlow(appUpdateInfo, `this$0`, AppUpdateOptions.defaultOptions(0))
			}

			else -> {
				val dialogBuilder = MaterialAlertDialogBuilder(`this$0`)
				dialogBuilder.setTitle(AnalyticsConstants.settings.getString("SoftKillTitle", null))
				dialogBuilder.setMessage(AnalyticsConstants.settings.getString("SoftKillMessage", null))
				val updateText = AnalyticsConstants.settings.getString("SoftKillUpdate", null)
				val clickListener = DialogClickHandler(`this$0`, 2)
				dialogBuilder.setPositiveButton(updateText, clickListener)
				val notNowText = AnalyticsConstants.settings.getString("SoftKillNotNow", null)
				val cancelListener = DismissClickListener()
				dialogBuilder.setNegativeButton(notNowText, cancelListener)
				dialogBuilder.create().show()
			}
		}
	}
}
