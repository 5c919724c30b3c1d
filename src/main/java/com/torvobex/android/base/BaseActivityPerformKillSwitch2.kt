package com.torvobex.android.base

import config.AnalyticsConstants
import dialogs.DialogBuilder
import events.ClickListener
import updates.UpdateInfo
import updates.UpdateOptions

internal class BaseActivityPerformKillSwitch2(
	private val `$appUpdateManager`: com.google.android.play.core.appupdate.a_2,
	private val `this$0`: BaseActivity
) : Function1<UpdateInfo, Unit> {
	/**
	 * Uses the in-app update flow when an update is available and enabled; otherwise shows a
	 * blocking dialog.
	 */
	override fun invoke(appUpdateInfo: UpdateInfo) {
		val activity = `this$0`
		if (appUpdateInfo.updateAvailability == 2
            && AnalyticsConstants.settings.getBoolean("UseInAppUpdates")) {
			val mostRecentOptions = UpdateOptions.forType(1)
			if (activity != null && appUpdateInfo.getMostRecentActiveUpdate(mostRecentOptions) != null && !appUpdateInfo.isDeferred) {
				// Marked deferred before launching, so later calls skip a second launch while this
				// one is pending.
				appUpdateInfo.isDeferred = true
				activity.startIntentSenderForResult(appUpdateInfo.getMostRecentActiveUpdate(
                    mostRecentOptions).getIntentSender(), 321, null, 0, 0, 0, null)
			}
		} else {
			val dialogBuilder = DialogBuilder(activity)
			val params = dialogBuilder.params
			params.title = AnalyticsConstants.settings.getString("HardKillTitle", null)
			params.message = AnalyticsConstants.settings.getString("HardKillMessage", null)
			val updateText = AnalyticsConstants.settings.getString("HardKillUpdate", null)
			val clickListener = ClickListener(activity, 1)
			params.positiveButtonText = updateText
			params.positiveButtonListener = clickListener
			// Not cancelable, so the update button is the only way out of the dialog.
			params.cancelable = false
			dialogBuilder.create().show()
		}
	}
}
