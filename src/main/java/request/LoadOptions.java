package request;

import android.content.Context;

import sizing.ImageSize;

/**
 * Stand-in for Coil's request Options as SlotPair passes them to the keyers; it is
 * the keyers' app.request.LoadOptions with the requested size.
 */
public class LoadOptions extends app.request.LoadOptions {
    public final ImageSize size;

    /**
     * The context goes to the base options; only the size is held here.
     */
    public LoadOptions(Context context, ImageSize size) {
        super(context);
        this.size = size;
    }
}
