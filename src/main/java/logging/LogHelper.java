package logging;

import com.airbnb.lottie.utils.Logger;

/**
 * Stand-in for Lottie's Logger (served) under the name SlotPair calls: debug logs nothing, warning
 * hands on.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /**
     * It takes no message, so a debug call logs nothing.
     */
    public static void debug() {
    }

    public static void warning(String message) {
        Logger.warning(message);
    }
}
