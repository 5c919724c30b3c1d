package fontrequest;

import android.graphics.Typeface;

import app.engine.Slot1;

/**
 * Stand-in for androidx.core's CallbackWithHandler success runnable: hands the typeface to the
 * callback on the handler's thread.
 */
public final class TypefaceRunnable implements Runnable {
    public final int kind;
    public final Slot1 callback;
    public final Typeface typeface;

    public TypefaceRunnable(int kind, Slot1 callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
