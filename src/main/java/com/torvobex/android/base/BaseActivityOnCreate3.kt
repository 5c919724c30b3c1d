package com.torvobex.android.base

internal class BaseActivityOnCreate3(
	private val `this$0`: BaseActivity
) : Function1<String, Unit> {
	/**
	 * Nothing is logged while eventLogger is null.
	 */
	override fun invoke(it: String) {
		`this$0`.eventLogger?.logEvent(it, null)
	}
}
