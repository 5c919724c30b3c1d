package app.emoji;

import android.content.Context;

/**
 * Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader, whose job
 * (DispatchTask kind 5) loads the emoji font for its application context.
 */
public final class EmojiFontLoader {
    public final Context context;

    public EmojiFontLoader(Context context) {
        // Keeps the application context, so holding the loader does not keep an activity alive.
        this.context = context.getApplicationContext();
    }
}
