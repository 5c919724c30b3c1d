package app.update.ipc;

import android.util.Log;

import java.util.Locale;

/**
 * Play Core's internal logger (no public class of the served app-update library holds it): messages
 * go to the "PlayCore" log with this logger's tag in front.
 */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag, int flags) {
        this.tag = tag;
    }

    /**
     * Example: tag "X", message "n=%d", args {3} gives "X : n=3". With no args the message is used
     * verbatim, so a stray % is never parsed.
     */
    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }

    public void info(String message, Object... args) {
        // Checked first, so nothing is formatted while the PlayCore tag is below INFO.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }

    public void debug(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(tag, message, args));
        }
    }

    public void error(Throwable error, String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", format(tag, message, args), error);
        }
    }
}
