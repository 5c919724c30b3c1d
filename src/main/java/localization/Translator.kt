package localization

import com.torvobex.android.util.Settings

/**
 * Missing from the first commit (RegisterInviteFormFragment): the remote-config texts, as
 * Settings.getString reads them.
 */
object translator {
    fun translate(key: String, placeholders: Map<String, String>?): String = Settings.getString(key, placeholders)
}
