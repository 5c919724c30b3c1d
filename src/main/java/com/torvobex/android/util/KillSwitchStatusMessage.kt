/*
 * Turns a kill switch status into a log message. The status is read from the shared ref only when
 * invoked, so the text reflects its value at logging time, not at construction. Any other value,
 * such as a null element, throws NoWhenBranchMatchedException.
 */
package com.torvobex.android.util

import com.torvobex.android.util.killswitch.KillSwitchStatus
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

internal class KillSwitchStatusMessage(val statusRef: Ref.ObjectRef<KillSwitchStatus>) : () -> Any {
    override fun invoke(): Any {
        return when (statusRef.element) {
            KillSwitchStatus.ACTIVE -> "app is active"
            KillSwitchStatus.SOFT_KILL -> "app is being soft killed"
            KillSwitchStatus.HARD_KILL -> "app is being hard killed"
            KillSwitchStatus.DOWN -> "app is down for maintenance"
            KillSwitchStatus.UNKNOWN -> "app killswitch status is unknown"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
