package events

import com.torvobex.android.util.killswitch.KillSwitchStatus

/**
 * A kill switch status; pending stays true until a screen has acted on it.
 */
class KillSwitchEvent(val type: KillSwitchStatus) {
    /**
     * Starts true; setting it false marks the status as handled.
     */
    var pending = true
}
