package com.torvobex.android.base

import android.content.Intent
import com.torvobex.android.util.killswitch.MaintenanceActivity
import events.ListenerAdapter
import helpers.Analytics
import helpers.EventLogger
import killswitch.UpdateEvent
import tasks.MainExecutors
import updates.UpdateUtils

internal class BaseActivityOnCreate5(
	private val `this$0`: BaseActivity
) : Function1<UpdateEvent, Unit> {
	/**
	 * Dispatches on the update type's ordinal; ordinals outside 0 to 4 fall through and do
	 * nothing.
	 */
	override fun invoke(event: UpdateEvent) {
		when (event.type.ordinal) {
			1 -> {
				// The pending flag lets a soft update event run only once
				if (event.pending) {
					// Cleared before the update check starts, so a repeated delivery of the same
					// event does not start a second check.
					event.pending = false
					EventLogger.logDebug(BaseActivityRunSoftUpdate1)
					val appUpdateManager = UpdateUtils.createUpdateManager(Analytics.appContext())
					val listener = BaseActivityRunSoftUpdateListener1(appUpdateManager, `this$0`)
					val updateInfoTask = appUpdateManager.a()
					val onUpdateInfo = BaseActivityRunSoftUpdate2(`this$0`, appUpdateManager, listener)
					// Success only: a failed update-info lookup leaves the soft update silently
					// skipped.
					updateInfoTask.addSuccessListener(MainExecutors.mainThread, ListenerAdapter(onUpdateInfo, 0))
				}
				return
			}
			2 -> {
				EventLogger.logDebug(BaseActivityPerformKillSwitch1)
				val appUpdateManager = UpdateUtils.createUpdateManager(Analytics.appContext())
				val updateInfoTask = appUpdateManager.a()
				val onUpdateInfo = BaseActivityPerformKillSwitch2(appUpdateManager, `this$0`)
				val executor = MainExecutors.mainThread
				updateInfoTask.addSuccessListener(executor, ListenerAdapter(onUpdateInfo, 1))
				// Unlike the soft path, a failed lookup here is handled.
				updateInfoTask.addFailureListener(executor, UpdateCheckFailureListener(`this$0`))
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
				EventLogger.logDebug(BaseActivityOnCreate51(`this$0`))
				return
			}
		}
	}
}
