package pushpreferences

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.push.model.Preference
import com.torvobex.android.util.requiredParcelableArray

/**
 * The preferences sheet's argument, the preferences OpenPreferencesAction writes under
 * "preferences".
 */
data class PushPreferencesArgs(val preferences: Array<Preference>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PushPreferencesArgs(bundle.requiredParcelableArray("preferences"))
    }
}
