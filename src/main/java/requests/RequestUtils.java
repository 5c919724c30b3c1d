package requests;

import request.ImageLoadRequest;

/**
 * Stand-in for Coil 2's Requests.allowInexactSize as SlotPair calls it: whether the request accepts a
 * cached image that only nearly matches its size.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    public static boolean allowInexactSize(ImageLoadRequest request) {
        // Reads the stored flag only; no size is compared here.
        return request.allowInexactSize;
    }
}
