package com.torvobex.android.base

internal class BaseActivityOnCreate51(
	private val `this$0`: BaseActivity
) : Function0<String> {
	/**
	 * Debug message for update results that need no action.
	 */
	override fun invoke(): String {
		return "Kill switch checked in " + this.`this$0`.javaClass.simpleName + " - continuing"
	}
}
