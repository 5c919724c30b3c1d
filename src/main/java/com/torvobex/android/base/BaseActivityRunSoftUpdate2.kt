package com.torvobex.android.base

import com.google.android.play.core.install.zza
import config.AnalyticsConstants
import dialogs.DialogBuilder
import events.CancelListener
import events.ClickListener
import events.InstallListener
import updates.UpdateInfo
import updates.UpdateOptions

internal class BaseActivityRunSoftUpdate2(
	private val `this$0`: BaseActivity,
	private val `$updateManager`: com.google.android.play.core.appupdate.a_2,
	private val `$listener`: Function1<zza, Unit>
) : Function1<UpdateInfo, Unit> {
	/**
	 * Branch order matters: an already downloaded update (status 11) shows the snackbar before any
	 * new update is started.
	 */
	override fun invoke(appUpdateInfo: UpdateInfo) {
		val activity = `this$0`
		when {
			appUpdateInfo.installStatus == 11
					&& AnalyticsConstants.settings
				.getBoolean("UseInAppUpdates") -> {
				BaseActivity.showSoftUpdateSnackbar(`$updateManager`, activity)
			}

			appUpdateInfo.updateAvailability == 2
					&& AnalyticsConstants.settings
						.getBoolean("UseInAppUpdates") -> {
				val installListener = InstallListener(`$listener`)
				// Registration is locked on the manager so concurrent callers do not register
				// listeners at the same time.
				synchronized(`$updateManager`) {
					`$updateManager`.b.a(installListener)
				}
				// The listener is registered before the update starts, so no early install state
				// is missed.
				`$updateManager`.b(appUpdateInfo, `this$0`, UpdateOptions.forType(0))
			}

			else -> {
				val dialogBuilder = DialogBuilder(`this$0`)
				val params = dialogBuilder.params
				params.title = AnalyticsConstants.settings.getString("SoftKillTitle", null)
				params.message = AnalyticsConstants.settings.getString("SoftKillMessage", null)
				val updateText = AnalyticsConstants.settings.getString("SoftKillUpdate", null)
				val clickListener = ClickListener(`this$0`, 2)
				params.positiveButtonText = updateText
				params.positiveButtonListener = clickListener
				val notNowText = AnalyticsConstants.settings.getString("SoftKillNotNow", null)
				val cancelListener = CancelListener()
				params.negativeButtonText = notNowText
				params.negativeButtonListener = cancelListener
				dialogBuilder.create().show()
			}
		}
	}
}
