package logging;

import com.airbnb.lottie.utils.Logger;

/**
 * Missing from the first commit: Lottie's Logger (served) under the name SlotPair calls. R8 dropped
 * the debug messages, so debug has nothing to log; warning hands on.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Logger.warning(message);
    }
}
