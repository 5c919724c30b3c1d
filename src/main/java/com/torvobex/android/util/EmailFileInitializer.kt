package com.torvobex.android.util

import core.AppContext
import androidx.security.crypto.EncryptedFile.FileEncryptionScheme
import java.io.File
import androidx.security.crypto.EncryptedFile.Builder as EncryptedFileBuilder

internal object EmailFileInitializer : () -> Any {
    override fun invoke(): Any {
        // Both encrypted files live in app-private filesDir and share the key from
        // SharedPrefs.masterKey.
        val file = File(AppContext.context().filesDir.absolutePath, "layout.txt")
        // Builder result is returned as Any; callers must cast it.
        return EncryptedFileBuilder(
            AppContext.context(),
            file,
            SharedPrefs.masterKey,
            FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }
}
