package com.torvobex.android.base

import events.Event

/**
 * Lazily builds a debug message naming the activity class and session state.
 */
internal class BaseActivityOnCreate41(
	private val `this$0`: BaseActivity,
	private val `$session`: Event<*>
) : Function0<String> {
	override fun invoke(): String {
		return this.`this$0`.javaClass.simpleName + " has been told session is " + `$session`.state
	}
}
