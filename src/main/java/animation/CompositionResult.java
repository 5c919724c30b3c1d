package animation;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

/**
 * Stand-in for Lottie's LottieResult (served, but its value is behind getValue)
 * as SlotPair reads it: value is the composition, or null when parsing failed with exception.
 */
public final class CompositionResult {
    public final LottieComposition value;
    public final Throwable exception;

    public CompositionResult(LottieResult<LottieComposition> result) {
        // value is null when parsing failed; exception then holds the cause, so check value before
        // use.
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
