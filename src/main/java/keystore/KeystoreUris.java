package keystore;

import com.google.crypto.tink.subtle.Validators;

/**
 * Stand-in for Tink's AndroidKeystoreKmsClient turning a key URI into its Keystore alias
 * (Validators.validateKmsKeyUriAndRemovePrefix with "android-keystore://").
 */
public final class KeystoreUris {
    public static final String PREFIX = "android-keystore://";

    private KeystoreUris() {
    }

    public static String toAlias(String keyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix(PREFIX, keyUri);
    }
}
