package sizing;

import dimension.DimensionValue;

/**
 * Stand-in for Coil 2's Size (served Coil 1.4.0's differs): a width and a height, each in pixels or
 * undefined; ORIGINAL, both undefined, asks for the image's own size. The text form is the one SlotPair
 * stores and compares as "coil#transformation_size".
 */
public final class ImageSize {
    public static final ImageSize ORIGINAL = new ImageSize(DimensionValue.UNDEFINED, DimensionValue.UNDEFINED);

    public final DimensionValue width;
    public final DimensionValue height;

    public ImageSize(DimensionValue width, DimensionValue height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Two sizes are equal only when both their widths and their heights are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && ((ImageSize) other).width.equals(width)
                && ((ImageSize) other).height.equals(height);
    }

    @Override
    public int hashCode() {
        // This hash stays consistent with equals; for example, pixel widths 100 and 200 give
        // 31*100+200 = 3300.
        return 31 * width.hashCode() + height.hashCode();
    }

    @Override
    public String toString() {
        // This text is stored as a cache key, so changing it breaks comparison with stored keys;
        // for example, "Size(width=100, height=200)".
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
