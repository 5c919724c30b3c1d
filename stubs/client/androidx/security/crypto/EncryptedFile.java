// Stand-in for androidx.security:security-crypto's EncryptedFile (not served): a file encrypted with
// Tink's streaming AEAD (AES256_GCM_HKDF_4KB), its keyset stored in SharedPreferences under the
// master key, the file name as associated data.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.JsonKeysetReader;
import com.google.crypto.tink.JsonKeysetWriter;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class EncryptedFile {
    public enum FileEncryptionScheme { AES256_GCM_HKDF_4KB }

    private static final String PREFS = "__androidx_security_crypto_encrypted_file_pref__";
    private static final String KEY = "__androidx_security_crypto_encrypted_file_keyset__";

    private final File file;
    private final StreamingAead streamingAead;

    private EncryptedFile(File file, StreamingAead streamingAead) {
        this.file = file;
        this.streamingAead = streamingAead;
    }

    public static final class Builder {
        private final Context context;
        private final File file;
        private final MasterKey masterKey;

        /**
         * The scheme argument is ignored, and build always uses the AES256_GCM_HKDF_4KB template.
         */
        public Builder(Context context, File file, MasterKey masterKey, FileEncryptionScheme scheme) {
            this.context = context.getApplicationContext();
            this.file = file;
            this.masterKey = masterKey;
        }

        public EncryptedFile build() throws GeneralSecurityException, IOException {
            StreamingAeadConfig.register();
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY, null);
            KeysetHandle handle;
            if (stored != null) {
                handle = KeysetHandle.read(JsonKeysetReader.withString(stored), masterKey.aead);
            } else {
                handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM_HKDF_4KB"));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                handle.write(JsonKeysetWriter.withOutputStream(out), masterKey.aead);
                prefs.edit().putString(KEY, out.toString("UTF-8")).commit();
            }
            return new EncryptedFile(file, handle.getPrimitive(StreamingAead.class));
        }
    }

    /** Decrypts the file as it is read. */
    public FileInputStream openFileInput() throws GeneralSecurityException, IOException {
        FileInputStream raw = new FileInputStream(file);
        InputStream plain = streamingAead.newDecryptingStream(raw, associatedData());
        // Only read(), the two array reads and close() decrypt. Other methods such as skip,
        // available and getChannel act on the raw ciphertext, whereas the library's stream
        // overrides them.
        return new FileInputStream(raw.getFD()) {
            @Override public int read() throws IOException { return plain.read(); }
            @Override public int read(byte[] b) throws IOException { return plain.read(b, 0, b.length); }
            @Override public int read(byte[] b, int off, int len) throws IOException { return plain.read(b, off, len); }
            @Override public void close() throws IOException { plain.close(); }
        };
    }

    /** Encrypts what is written; an existing file is not overwritten. */
    public FileOutputStream openFileOutput() throws GeneralSecurityException, IOException {
        if (file.exists()) throw new IOException("output file already exists, please use a new file: " + file.getName());
        FileOutputStream raw = new FileOutputStream(file);
        OutputStream cipher = streamingAead.newEncryptingStream(raw, associatedData());
        FileDescriptor fd = raw.getFD();
        return new FileOutputStream(fd) {
            @Override public void write(int b) throws IOException { cipher.write(b); }
            @Override public void write(byte[] b) throws IOException { cipher.write(b, 0, b.length); }
            @Override public void write(byte[] b, int off, int len) throws IOException { cipher.write(b, off, len); }
            @Override public void flush() throws IOException { cipher.flush(); }
            @Override public void close() throws IOException { cipher.close(); }
        };
    }

    private byte[] associatedData() {
        return file.getName().getBytes(StandardCharsets.UTF_8);
    }
}
