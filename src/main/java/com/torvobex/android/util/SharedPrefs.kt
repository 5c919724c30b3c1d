package com.torvobex.android.util

import androidx.security.crypto.MasterKey
import core.AppContext

/**
 * The encrypted credential files and the master key they share.
 */
object SharedPrefs {
    @JvmStatic
    val masterKey: MasterKey by lazy {
        // Built on first use and then reused, so both credential files share one AES-256-GCM key.
        MasterKey.Builder(AppContext.context()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    @JvmField
    val emailFile: () -> Any = EmailFileInitializer

    @JvmField
    val passwordFile: () -> Any = PasswordFileInitializer
}
