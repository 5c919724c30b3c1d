package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences: first_run, push_token, push_token_changed, device_id.
 */
object Prefs {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("torvobex", Context.MODE_PRIVATE)
}
