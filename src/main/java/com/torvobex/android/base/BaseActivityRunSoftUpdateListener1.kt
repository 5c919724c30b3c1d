package com.torvobex.android.base

import com.google.android.play.core.install.zza

internal class BaseActivityRunSoftUpdateListener1(
	private val `$updateManager`: com.google.android.play.core.appupdate.a_2,
	private val `this$0`: BaseActivity
) : Function1<zza, Unit> {
	/**
	 * Only install state 11 shows the snackbar; other states are ignored.
	 */
	override fun invoke(state: zza) {
		if (state.a == 11) {
			BaseActivity.showSoftUpdateSnackbar(`$updateManager`, `this$0`)
		}
	}
}
