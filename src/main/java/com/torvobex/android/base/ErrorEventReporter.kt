/*
 * Event callback that passes ErrorEvent instances on to UiHelpers.reportError and ignores every
 * other AppEvent.
 */
package com.torvobex.android.base

import events.AppEvent
import events.ErrorEvent
import helpers.UiHelpers

internal object ErrorEventReporter : Function1<AppEvent, Unit> {
	override fun invoke(it: AppEvent) {
		if (it is ErrorEvent) {
			UiHelpers.reportError(it.error)
		}
	}
}
