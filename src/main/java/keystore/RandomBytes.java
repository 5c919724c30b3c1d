package keystore;

import com.google.crypto.tink.subtle.Random;

/**
 * Missing from the first commit: Tink's subtle.Random.randBytes.
 */
public final class RandomBytes {
    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        return Random.randBytes(size);
    }
}
