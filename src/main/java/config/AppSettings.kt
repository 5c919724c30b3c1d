package config

import com.torvobex.android.util.Settings

/**
 * Shared entry points to the remote settings and their kill switch events.
 */
object AppSettings {
    @JvmField
    val settings = Settings

    /**
     * This is read once, when AppSettings is first loaded, not on every access.
     */
    @JvmField
    val configEvents = Settings.killSwitchEvents
}
