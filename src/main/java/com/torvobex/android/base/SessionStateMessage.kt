/*
 * Message supplier reporting which activity class was told the session state carried by the given
 * event.
 */
package com.torvobex.android.base

import events.Event

internal class SessionStateMessage(
	private val activity: BaseActivity,
	private val session: Event<*>
) : Function0<String> {
	override fun invoke(): String {
		return activity.javaClass.simpleName + " has been told session is " + session.state
	}
}
