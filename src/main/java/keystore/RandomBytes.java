/*
 * Returns a new array of the given length filled with random bytes from Tink's subtle.Random.
 */
package keystore;

import com.google.crypto.tink.subtle.Random;

/**
 * Stand-in for Tink's subtle.Random.randBytes.
 */
public final class RandomBytes {
    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        return Random.randBytes(size);
    }
}
