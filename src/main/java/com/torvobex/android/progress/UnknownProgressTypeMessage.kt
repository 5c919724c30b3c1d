/*
 * A deferred message builder naming an unrecognised progress type, evaluated only when invoked.
 */
package com.torvobex.android.progress

import app.progress.navigation.ProgressType

internal class UnknownProgressTypeMessage(private val progressType: ProgressType) : () -> String {
    override fun invoke(): String = "Trying select an unknown progress type $progressType"
}
