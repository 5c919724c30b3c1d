package support;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * An R8-merged holder whose value means something per kind: 9 is Tink's
 * AndroidKeystoreKmsClient.Builder (the loaded "AndroidKeyStore"); otherwise the value given, such as
 * Crashlytics' CachedSettingsIo file.
 */
public final class ValueBox {
    public final int kind;
    public Object value;

    /**
     * The byte only selects this overload. For any kind but 9, value stays null.
     */
    public ValueBox(int kind, byte unused) {
        this.kind = kind;
        if (kind == 9) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The Android keystore must be loaded, with a null parameter, before it can be
                // used; failures surface as IllegalStateException.
                keyStore.load(null);
                this.value = keyStore;
            } catch (GeneralSecurityException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public ValueBox(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
