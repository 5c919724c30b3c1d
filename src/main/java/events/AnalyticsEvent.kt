package events

import android.os.Bundle
import com.torvobex.android.util.Settings

/**
 * An analytics event whose name is the remote-config value of a tag key (RegisterFormViewModel).
 */
class AnalyticsEvent(val name: String, val params: Bundle?) {
    companion object {
        @JvmStatic
        fun create(key: String, params: Bundle?) = AnalyticsEvent(Settings.getString(key), params)
    }
}
