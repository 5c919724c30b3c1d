package preferences

import com.torvobex.android.push.model.Preference

/** A row of the push preferences list: the header (type 0) or a preference (type 1). */
sealed class PushPreferencesViewType(val type: Int)

/**
 * type is the view type; 0 and 1 must stay distinct.
 */
object PushPreferencesHeader : PushPreferencesViewType(0)

class PushPreference(val preference: Preference) : PushPreferencesViewType(1)
