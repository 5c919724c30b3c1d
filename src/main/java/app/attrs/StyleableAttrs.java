/*
 * Holds fixed integer arrays as public constants; nothing in this class computes or changes them.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] compatAttrs = {
            16842960,
            2130968930,
            2130968991,
            2130969001,
            2130969178,
            2130969448,
            2130969449,
            2130969450,
            2130969451,
            2130969452,
            2130969496
    };

    public static final int[] colorAttrs = {
            16842755,
            16843245,
            2130968637,
            2130969403
    };

    public static final int[] backgroundAttrs = {
            16844014,
            2130968578,
            2130969349,
            2130969776
    };

    public static final int[] stateAttrs = {2130969568};

    /**
     * The first entry of compatAttrs also appears here as the second entry, so these two arrays
     * overlap in one value.
     */
    public static final int[] textAttrs = {
            16842753,
            16842960,
            2130969502
    };
}
