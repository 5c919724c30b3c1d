/*
 * Routes kill-switch events for one activity. For a soft kill it fetches update info and passes it
 * to SoftUpdateCheck. For a hard kill it fetches update info for HardKillUpdateCheck and also
 * attaches a failure listener. A down status opens MaintenanceActivity, and the remaining statuses
 * only log that the app continues. Each update path creates its own AppUpdateManager from the
 * application context, and its task callbacks run on the main-thread executor.
 */
package com.torvobex.android.base

import android.content.Intent
import com.torvobex.android.util.killswitch.KillSwitchStatus
import com.torvobex.android.util.killswitch.MaintenanceActivity
import app.ui.events.ConsumerAdapter
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import events.KillSwitchEvent
import helpers.UiHelpers
import logging.EventLogger

internal class KillSwitchHandler(
	private val activity: BaseActivity
) : Function1<KillSwitchEvent, Unit> {
	/**
	 * Dispatches on the kill-switch status; an active or unknown status only logs that the app
	 * continues.
	 */
	override fun invoke(event: KillSwitchEvent) {
		when (event.type) {
			KillSwitchStatus.SOFT_KILL -> {
				// The pending flag lets a soft update event run only once
				if (event.pending) {
					// The flag is cleared before the work starts, so the same event object
					// delivered again skips this block.
					event.pending = false
					EventLogger.log(SoftUpdateMessage)
					val appUpdateManager = AppUpdateManagerFactory.create(UiHelpers.appContext())
					val listener = SoftUpdateInstallListener(appUpdateManager, activity)
					val updateInfoTask = appUpdateManager.appUpdateInfo
					val onUpdateInfo = SoftUpdateCheck(activity, appUpdateManager, listener)
					// Only a success listener is attached here, unlike the hard-kill branch, which
					// also handles a failed lookup.
					updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ConsumerAdapter(onUpdateInfo, 0))
				}
				return
			}
			// No pending flag guards this branch, so each hard-kill event starts a new update-info
			// lookup.
			KillSwitchStatus.HARD_KILL -> {
				EventLogger.log(HardKillMessage)
				val appUpdateManager = AppUpdateManagerFactory.create(UiHelpers.appContext())
				val updateInfoTask = appUpdateManager.appUpdateInfo
				val onUpdateInfo = HardKillUpdateCheck(appUpdateManager, activity)
				val executor = TaskExecutors.MAIN_THREAD
				updateInfoTask.addOnSuccessListener(executor, ConsumerAdapter(onUpdateInfo, 1))
				// A failed lookup goes to KillSwitchFailureListener, which is given the same
				// activity.
				updateInfoTask.addOnFailureListener(executor, KillSwitchFailureListener(activity))
				return
			}
			KillSwitchStatus.DOWN -> {
				// FLAG_ACTIVITY_SINGLE_TOP reuses a MaintenanceActivity that is already on top of
				// the stack instead of stacking another copy when DOWN arrives again.
				activity.startActivity(Intent(activity, MaintenanceActivity::class.java)
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
				return
			}
			KillSwitchStatus.ACTIVE, KillSwitchStatus.UNKNOWN -> {
				EventLogger.log(KillSwitchContinueMessage(activity))
				return
			}
		}
	}
}
