package com.torvobex.android.util

import com.torvobex.android.util.killswitch.KillSwitchStatus
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

/**
 * Reads the status through the shared ref when invoked, so it reports the value at that moment.
 */
internal class KillSwitchStatusMessage(val statusRef: Ref.ObjectRef<KillSwitchStatus>) : () -> Any {
    override fun invoke(): Any {
        // Ordinals follow the declaration order of KillSwitchStatus
        return when (statusRef.element.ordinal) {
            0 -> "app is active"
            1 -> "app is being soft killed"
            2 -> "app is being hard killed"
            3 -> "app is down for maintenance"
            4 -> "app killswitch status is unknown"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
