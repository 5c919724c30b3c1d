package scaling;

import coil.size.Scale;

/**
 * Missing from the first commit: Coil's DecodeUtils.computeSizeMultiplier (served) under the name
 * SlotPair calls: the factor that scales the source size to fill or fit the destination.
 */
public final class DecodeUtils {
    private DecodeUtils() {
    }

    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        return coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
    }
}
