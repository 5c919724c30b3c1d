package sizing;

import dimension.DimensionValue;

/**
 * Stand-in for Coil 2's Dimension.Pixels (served Coil 1.4.0 has no Dimension): a size in pixels.
 */
public final class PixelDimension extends DimensionValue {
    public final int px;

    public PixelDimension(int px) {
        // Zero and negative sizes are rejected, so px is always at least 1.
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelDimension && ((PixelDimension) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        // The bare number is what appears inside ImageSize's text form.
        return String.valueOf(px);
    }
}
