/*
 * Builds an EncryptedFile for colours.txt in the app-private filesDir, keyed by
 * SharedPrefs.masterKey with the AES256_GCM_HKDF_4KB scheme. Existing contents can be read back
 * only with the same file, key and scheme.
 */
package com.torvobex.android.util

import core.AppContext
import androidx.security.crypto.EncryptedFile.FileEncryptionScheme
import java.io.File
import androidx.security.crypto.EncryptedFile.Builder as EncryptedFileBuilder

internal object PasswordFileInitializer : () -> Any {
    override fun invoke(): Any {
        val file = File(AppContext.context().filesDir.absolutePath, "colours.txt")
        return EncryptedFileBuilder(
            AppContext.context(),
            file,
            SharedPrefs.masterKey,
            FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }
}
