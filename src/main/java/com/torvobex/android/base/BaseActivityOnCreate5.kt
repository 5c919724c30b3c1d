package com.torvobex.android.base

import android.content.Intent
import com.torvobex.android.util.killswitch.MaintenanceActivity
import app.ui.events.ConsumerAdapter
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import events.KillSwitchEvent
import helpers.Analytics
import logging.EventLogger

internal class BaseActivityOnCreate5(
	private val `this$0`: BaseActivity
) : Function1<KillSwitchEvent, Unit> {
	/**
	 * Dispatches on the update type's ordinal; ordinals outside 0 to 4 fall through and do
	 * nothing.
	 */
	override fun invoke(event: KillSwitchEvent) {
		when (event.type.ordinal) {
			1 -> {
				// The pending flag lets a soft update event run only once
				if (event.pending) {
					// Cleared before the update check starts, so a repeated delivery of the same
					// event does not start a second check.
					event.pending = false
					EventLogger.log(BaseActivityRunSoftUpdate1)
					val appUpdateManager = AppUpdateManagerFactory.create(Analytics.appContext())
					val listener = BaseActivityRunSoftUpdateListener1(appUpdateManager, `this$0`)
					val updateInfoTask = appUpdateManager.appUpdateInfo
					val onUpdateInfo = BaseActivityRunSoftUpdate2(`this$0`, appUpdateManager, listener)
					// Success only: a failed update-info lookup leaves the soft update silently
					// skipped.
					updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ConsumerAdapter(onUpdateInfo, 0))
				}
				return
			}
			2 -> {
				EventLogger.log(BaseActivityPerformKillSwitch1)
				val appUpdateManager = AppUpdateManagerFactory.create(Analytics.appContext())
				val updateInfoTask = appUpdateManager.appUpdateInfo
				val onUpdateInfo = BaseActivityPerformKillSwitch2(appUpdateManager, `this$0`)
				val executor = TaskExecutors.MAIN_THREAD
				updateInfoTask.addOnSuccessListener(executor, ConsumerAdapter(onUpdateInfo, 1))
				// Unlike the soft path, a failed lookup here is handled.
				updateInfoTask.addOnFailureListener(executor, KillSwitchFailureListener(`this$0`))
				return
			}
			3 -> {
				// SINGLE_TOP reuses a maintenance screen already on top instead of stacking
				// another.
				`this$0`.startActivity(Intent(this.`this$0`, MaintenanceActivity::class.java)
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
				return
			}
			0, 4 -> {
				EventLogger.log(BaseActivityOnCreate51(`this$0`))
				return
			}
		}
	}
}
