package fontrequest;

import android.graphics.Typeface;

import app.engine.ValueSlot;

/**
 * Stand-in for androidx.core's CallbackWithHandler success runnable: hands the typeface to the
 * callback on the handler's thread.
 */
public final class TypefaceRunnable implements Runnable {
    public final int kind;
    public final ValueSlot callback;
    public final Typeface typeface;

    public TypefaceRunnable(int kind, ValueSlot callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // The callback runs on whatever thread runs this runnable, so it must be posted to the
        // handler that owns the callback.
        callback.onTypefaceRetrieved(typeface);
    }
}
