// Stand-in for androidx.security:security-crypto's MasterKey (not served): the key that encrypts the
// keysets of EncryptedFile. There is no Android Keystore under Robolectric, so the key is a Tink
// AES256-GCM keyset kept in the app's private SharedPreferences.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.JsonKeysetReader;
import com.google.crypto.tink.JsonKeysetWriter;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    private static final String PREFS = "__androidx_security_crypto_master_key__";
    private static final String KEY = "keyset";

    final Aead aead;

    private MasterKey(Aead aead) {
        this.aead = aead;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * The scheme is ignored here, and build always makes an AES256_GCM key; the library's
         * build fails when no scheme or spec was set.
         */
        public Builder setKeyScheme(KeyScheme scheme) {
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            AeadConfig.register();
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY, null);
            KeysetHandle handle;
            if (stored != null) {
                handle = CleartextKeysetHandle.read(JsonKeysetReader.withString(stored));
            } else {
                handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM"));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                CleartextKeysetHandle.write(handle, JsonKeysetWriter.withOutputStream(out));
                prefs.edit().putString(KEY, out.toString("UTF-8")).commit();
            }
            return new MasterKey(handle.getPrimitive(Aead.class));
        }
    }
}
