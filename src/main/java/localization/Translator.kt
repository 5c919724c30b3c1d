package localization

import com.torvobex.android.util.Settings

/**
 * The remote-config texts, as Settings.getString reads them (RegisterInviteFormFragment).
 */
object translator {
    /**
     * Null placeholders are allowed and passed to Settings.getString as they are.
     */
    fun translate(key: String, placeholders: Map<String, String>?): String = Settings.getString(key, placeholders)
}
