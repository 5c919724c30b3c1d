package auth

import com.torvobex.android.login.model.FutureSettingResponse

/**
 * The registration settings arrived; LoginActivity asks who registers, and for which year.
 */
class RegisterSettingLoaded(val settings: FutureSettingResponse)
